#!/usr/bin/env python3
"""Stand-in for the app's config, ad and call servers (config.example, adservice.example).

Usage: python3 stubs/server.py [bind-ip] [data-file]   (port 80; defaults 127.0.0.1, stubs/data.json)
Every answer is worked out from the request and the data file, which is read on each request;
what a request changes (download counts, cleared calls) is written back to it.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
BIND = sys.argv[1] if len(sys.argv) > 1 else "127.0.0.1"
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "data.json")


def load():
    with open(DATA) as f:
        return json.load(f)


def save(data):
    with open(DATA + ".new", "w") as f:
        json.dump(data, f, indent=2)
    os.replace(DATA + ".new", DATA)


def listing(key, form):
    """The entries the data file holds under key for the asking package, or None."""
    entries = load().get(key, {}).get(form.get("packagename", ""))
    return None if entries is None else {"success": 1, "data": entries}


def download_count(form):
    data = load()
    counts = data.setdefault("download_counts", {})
    clicked = form.get("clickedpackagename", "")
    counts[clicked] = counts.get(clicked, 0) + 1
    save(data)
    return {"success": 1, "count": counts[clicked]}


def check_call(form):
    room = load().get("pending_calls", {}).get(form.get("user_id", ""))
    return {"calling": False} if room is None else {"calling": True, "room": {"name": room}}


def clear_call(form):
    data = load()
    data.get("pending_calls", {}).pop(form.get("user_id", ""), None)
    save(data)
    return {"calling": False}


ROUTES = {
    "/ads/get_config.php": lambda form: listing("ad_settings", form),
    "/mydsXomi/get_chat.php": lambda form: listing("ad_settings", form),
    "/prank_adservice/getalladsnew.php": lambda form: listing("promoted_apps", form),
    "/prank_adservice/updatedownloadcount.php": download_count,
    "/call/check_call.php": check_call,
    "/call/clear_call.php": clear_call,
}


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urlparse(self.path).path
        name = os.path.basename(path)
        icon = os.path.join(HERE, "icons", name)
        if path.startswith("/icons/") and os.path.isfile(icon):
            with open(icon, "rb") as f:
                self.reply(200, f.read(), "image/png")
        else:
            self.reply(404, b"not found", "text/plain")

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode()).items()}
        route = ROUTES.get(urlparse(self.path).path)
        answer = route(form) if route else None
        if answer is None:
            self.reply(404, b"unknown package or path", "text/plain")
        else:
            self.reply(200, json.dumps(answer).encode(), "application/json")


if __name__ == "__main__":
    ThreadingHTTPServer((BIND, 80), Handler).serve_forever()
