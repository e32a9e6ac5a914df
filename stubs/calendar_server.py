#!/usr/bin/env python3
"""Stand-in for ShowGuide's calendar server, which can't be had here.

    python3 stubs/calendar_server.py SCHEDULE.json [PORT]

Serves GET /calendar?type=T&start=yyyy-MM-dd&days=N on localhost, port 8642 unless given (the port
of the app's calendar_url). SCHEDULE.json is a JSON array of CalendarData objects whose movies carry
a "type" too; the answer is those of type T whose time's date falls in the N days from start, in
time order.
"""
import json
import sys
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit


def episodes(schedule, kind, start, days):
    end = start + timedelta(days=days)
    chosen = [e for e in schedule if e["movies"].get("type") == kind
              and start <= datetime.strptime(e["time"], "%Y-%m-%d %H:%M").date() < end]
    return sorted(chosen, key=lambda e: e["time"])


class CalendarHandler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        if url.path != "/calendar":
            self.send_error(404)
            return
        try:
            kind = int(query["type"][0])
            start = date.fromisoformat(query["start"][0])
            days = int(query["days"][0])
        except (KeyError, ValueError):
            self.send_error(400, "needs type, start=yyyy-MM-dd and days")
            return
        body = json.dumps(episodes(self.server.schedule, kind, start, days)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main(argv):
    if len(argv) not in (2, 3):
        sys.exit("usage: calendar_server.py SCHEDULE.json [PORT]")
    with open(argv[1], encoding="utf-8") as f:
        schedule = json.load(f)
    server = HTTPServer(("localhost", int(argv[2]) if len(argv) == 3 else 8642), CalendarHandler)
    server.schedule = schedule
    print("calendar feed on http://localhost:%d/calendar" % server.server_port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main(sys.argv)
