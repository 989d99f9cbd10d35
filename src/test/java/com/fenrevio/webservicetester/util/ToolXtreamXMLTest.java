/*
 * Round-trips a RespostaWebService through ToolXtreamXML twice: once with the default root
 * element, checked as <respostaWebService>, and once with a Pair mapping the name "resposta" to
 * the class. The same Pair is given to both toXML and toObject, so the renamed root is read back.
 */
package com.fenrevio.webservicetester.util;

import com.fenrevio.webservicetester.model.RespostaWebService;
import com.fenrevio.webservicetester.util.ToolXtreamXML.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

public class ToolXtreamXMLTest {

    @Test
    public void escreveELeDeVoltaPorAnotacaoEPorAlias() {
        RespostaWebService r = new RespostaWebService();
        r.setVersao(1);
        r.setMensagem("ok");
        r.setDetalhes("6f6b");
        r.setCodStatus(3);

        String xml = ToolXtreamXML.toXML(r);
        assertTrue(xml, xml.startsWith("<respostaWebService>"));
        RespostaWebService lido = ToolXtreamXML.toObject(RespostaWebService.class, xml);
        assertEquals("6f6b", lido.getDetalhes());
        assertEquals(3, lido.getCodStatus());

        Pair alias = new Pair("resposta", RespostaWebService.class);
        xml = ToolXtreamXML.toXML(r, alias);
        assertTrue(xml, xml.startsWith("<resposta>"));
        // This toObject overload returns Object, hence the cast.
        lido = (RespostaWebService) ToolXtreamXML.toObject(xml, alias);
        assertEquals("ok", lido.getMensagem());
        assertEquals(Integer.valueOf(1), lido.getVersao());
    }
}
