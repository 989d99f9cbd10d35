/*
 * Serializes objects to XML and back with XStream. Each call builds its own XStream on a
 * DomDriver. setPairs then registers every given Pair, either by processing the class's
 * annotations or by aliasing an element name to the class. It also allows those classes in
 * XStream's type permissions before any conversion runs.
 */
package com.fenrevio.webservicetester.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.LinkedList;
import java.util.List;

public class ToolXtreamXML {

    public static String toXML(Object obj, Pair... aliases) {
        XStream xstream = defaultXtream();
        // With no pairs, the object's runtime class is registered by its annotations, so
        // toXML(resposta) writes a respostaWebService root. Pairs that are passed in replace this
        // default rather than add to it.
        if (aliases.length == 0) {
            setPairs(xstream, new Pair(obj.getClass()));
        } else {
            setPairs(xstream, aliases);
        }
        return xstream.toXML(obj);
    }

    private static void setPairs(XStream xtream, Pair... aliases) {
        List<Class<?>> allow = new LinkedList<>();
        for (Pair pair : aliases) {
            if (pair.justClazz) {
                xtream.processAnnotations(pair.clazz);
            } else {
                xtream.alias(pair.aliases, pair.clazz);
            }
            allow.add(pair.clazz);
        }
        // Adds each registered class to XStream's allowed types, which fromXML checks when it
        // creates objects.
        xtream.allowTypes(allow.toArray(new Class<?>[0]));
    }

    public static <T> T toObject(Class<T> clazz, String xml) {
        // The cast is unchecked, so a root element that maps to another type fails only at the
        // caller's assignment.
        return (T) toObject(xml, new Pair(clazz));
    }

    public static Object toObject(String xml, Pair... aliases) {
        XStream xstream = defaultXtream();
        setPairs(xstream, aliases);
        return xstream.fromXML(xml);
    }

    private static XStream defaultXtream() {
        return new XStream(new DomDriver());
    }

    public static class Pair {

        private String aliases;
        private Class<?> clazz;
        private boolean justClazz;

        public Pair(String aliases, Class<?> clazz) {
            this.aliases = aliases;
            this.clazz = clazz;
            setJustClazz(false);
        }

        public Pair(Class<?> clazz) {
            this.clazz = clazz;
            setJustClazz(true);
        }

        public String getAliases() {
            return aliases;
        }

        public void setAliases(String aliases) {
            this.aliases = aliases;
        }

        public Class<?> getClazz() {
            return clazz;
        }

        public void setClazz(Class<?> clazz) {
            this.clazz = clazz;
        }

        public boolean isJustClazz() {
            return justClazz;
        }

        public void setJustClazz(boolean justClazz) {
            this.justClazz = justClazz;
        }

    }
}
