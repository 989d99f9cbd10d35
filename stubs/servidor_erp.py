"""Stand-in for the ERP server's REST integration services under /mentor/rest/integracao/.

Not the real server: a small working replacement, so that the testers can be tried on this
machine. It serves only the ten services that the testers call. The records it hands out come
from dados.json beside it; what is sent to it is kept in memory until it stops.

    python3 stubs/servidor_erp.py <porta>     (listens on 127.0.0.1)
"""
import base64
import json
import re
import sys
from datetime import datetime
from http.server import BaseHTTPRequestHandler, HTTPServer
from pathlib import Path

PREFIXO = "/mentor/rest/integracao/"
DADOS = json.loads((Path(__file__).parent / "dados.json").read_text(encoding="utf-8"))
FORMATO_DADOS = "%d/%m/%Y %H:%M:%S"
GRAVADOS = {}  # id -> (tipo, registro), every record sent since the start
ENVIOS = {"putData/": ("titulos", "pessoa"), "putColaboradores/": ("colaboradores", "cpf")}
SIGAFRAN = {"getClientes": "clientes", "getFormulacoes": "formulacoes",
            "getFornecedores": "fornecedores", "getOrdensProducao": "ordensProducao",
            "getProdutos": "produtos", "getRecebimentos": "recebimentos"}


def hexa(objeto):
    return json.dumps(objeto).encode("utf-8").hex()


def gravar(tipo, registros):
    """Keeps each record under a new id and returns what was kept."""
    if not isinstance(registros, list) or not all(isinstance(r, dict) for r in registros):
        raise ValueError("esperada uma lista JSON de registros")
    gravados = []
    for registro in registros:
        novo_id = len(GRAVADOS) + 1
        GRAVADOS[novo_id] = (tipo, registro)
        gravados.append({"id": novo_id, "registro": registro})
    return gravados


def resposta(versao, mensagem, detalhes, info=()):
    return {"versao": versao, "mensagem": mensagem, "detalhes": detalhes, "codStatus": 200,
            "info": list(info), "dataHoraResp": datetime.now().strftime(FORMATO_DADOS)}


def enviar(servico, corpo):
    tipo, chave = ENVIOS[servico]
    envelope = json.loads(corpo)
    registros = json.loads(bytes.fromhex(envelope["mensagem"]).decode("utf-8"))
    gravados = gravar(tipo, registros)
    info = [{"codStatus": 200, "idInput": g["registro"].get(chave), "idOutput": str(g["id"]),
             "mensagem": "gravado"} for g in gravados]
    return resposta(envelope.get("versao"), "%d registro(s) de %s gravado(s)" % (len(gravados), tipo),
                    hexa({"solicitacao": envelope.get("solicitacao"), "gravados": gravados}), info)


def sigafran(servico, versao, data_ult_sinc):
    if not re.fullmatch(r"\d{14}", data_ult_sinc):
        raise ValueError("dataUltSinc deve ter 14 digitos: ddMMyyyyHHmmss")
    desde = datetime.strptime(data_ult_sinc, "%d%m%Y%H%M%S")
    registros = [r for r in DADOS[SIGAFRAN[servico]]
                 if datetime.strptime(r["dataAlteracao"], FORMATO_DADOS) >= desde]
    detalhes = base64.b64encode(json.dumps(registros).encode("utf-8")).decode("ascii")
    return resposta(versao, "%d registro(s) desde %s" % (len(registros), desde.strftime(FORMATO_DADOS)),
                    detalhes)


def atender(metodo, caminho, corpo):
    """The answer for one request, or None where no service is at that path."""
    if metodo == "POST" and caminho in ENVIOS:
        return enviar(caminho, corpo)
    m = re.fullmatch(r"getContratosEmpresa/(\d+)&(.*)", caminho)
    if metodo == "GET" and m:
        contratos = [c for c in DADOS["contratos"] if c["empresa"] == m.group(2)]
        return resposta(int(m.group(1)), "%d contrato(s)" % len(contratos), hexa(contratos))
    m = re.fullmatch(r"sigafran/(get\w+)/(\d+)&(.*)", caminho)
    if metodo == "GET" and m and m.group(1) in SIGAFRAN:
        return sigafran(m.group(1), int(m.group(2)), m.group(3))
    m = re.fullmatch(r"sigafran/putProducoes/(\d+)", caminho)
    if metodo == "POST" and m:
        gravados = gravar("producoes", json.loads(corpo))
        return resposta(int(m.group(1)), "%d producao(oes) gravada(s)" % len(gravados),
                        hexa({"gravados": gravados}))
    return None


class Servidor(BaseHTTPRequestHandler):

    def do_GET(self):
        self.responder("GET")

    def do_POST(self):
        self.responder("POST")

    def responder(self, metodo):
        corpo = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        try:
            caminho = self.path[len(PREFIXO):] if self.path.startswith(PREFIXO) else None
            r = atender(metodo, caminho, corpo) if caminho is not None else None
            status, texto = (200, json.dumps(r)) if r else (404, "servico nao encontrado")
        except (ValueError, KeyError, TypeError) as e:
            status, texto = 400, "requisicao invalida: %r" % e
        dados = texto.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json" if status == 200 else "text/plain")
        self.send_header("Content-Length", str(len(dados)))
        self.end_headers()
        self.wfile.write(dados)


if __name__ == "__main__":
    porta = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("Servidor ERP (stand-in) em http://127.0.0.1:%d%s" % (porta, PREFIXO), flush=True)
    HTTPServer(("127.0.0.1", porta), Servidor).serve_forever()
