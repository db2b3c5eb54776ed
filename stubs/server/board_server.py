#!/usr/bin/env python3
"""Stand-in for the board's web service, which can't be had here.

Answers the app's form POSTs to /securityguard/sgb_index.php (the field "tag" picks the call, see
api/SubmitResource.java) and serves the home screen's banners /securityguard/sgb1.jpg..sgb11.jpg.
Every reply is worked out from the request and the guards in board_data.json.

    python3 stubs/server/board_server.py PORT [DATA_FILE]

It listens on 127.0.0.1 only.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))


def money(value):
    return "%.2f" % value


def find_guard(data, code):
    for guard in data["guards"]:
        if guard["registrationNo"] == (code or "").strip():
            return guard
    return None


def validate_login(data, form):
    guard = find_guard(data, form.get("username"))
    if guard is None or guard["pan"].upper() != (form.get("passsword") or "").strip().upper():
        return {"success": 0}
    return {"success": 1, "fullName": guard["fullName"], "panNumber": guard["pan"],
            "esicNumber": guard["esicNumber"], "dateOfBirth": guard["dateOfBirth"],
            "dateOfRetirement": guard["dateOfRetirement"]}


def pf_months(year):
    """The year's months with the running balance, and the interest on those balances."""
    balance, balances, rows = year["pfOpening"], [], []
    for m in year["months"]:
        balance += m["empContribution"] + m["boardContribution"] - m["loanAmount"] + m["recoveryAmount"]
        balances.append(balance)
        rows.append({"eMonth": m["eMonth"], "eDays": str(m["eDays"]),
                     "empContribution": money(m["empContribution"]),
                     "boardContribution": money(m["boardContribution"]),
                     "loanAmount": money(m["loanAmount"]) if m["loanAmount"] else "",
                     "recoveryAmount": money(m["recoveryAmount"]) if m["recoveryAmount"] else "",
                     "totalPfAmount": money(balance)})
    interest = round(sum(balances) * year["interestRate"] / 1200, 2)
    return rows, balance, interest


def pf_year(year):
    rows, balance, interest = pf_months(year)
    total = lambda key: money(sum(m[key] for m in year["months"]))
    return {"eYear": year["eYear"], "obDate": year["obDate"], "cbDate": year["cbDate"],
            "pfOpening": money(year["pfOpening"]), "totalEmpCont": total("empContribution"),
            "totalBoardCont": total("boardContribution"), "totalLoanAmount": total("loanAmount"),
            "totalRecoveryAmount": total("recoveryAmount"), "interestRate": str(year["interestRate"]),
            "interestOnOB": money(round(year["pfOpening"] * year["interestRate"] / 100, 2)),
            "interestAmount": money(interest), "finalPfAmount": money(balance),
            "pfClosing": money(balance + interest)}


def get_pf_details(data, form):
    guard = find_guard(data, form.get("employeeCode"))
    if guard is None:
        return None
    return {"fullName": guard["fullName"], "panNumber": guard["pan"], "esicNumber": guard["esicNumber"],
            "dateOfBirth": guard["dateOfBirth"], "dateOfRetirement": guard["dateOfRetirement"],
            "Years": [pf_year(y) for y in guard["pfYears"]]}


def get_pf_year_details(data, form):
    guard = find_guard(data, form.get("employeeCode"))
    for year in guard["pfYears"] if guard else []:
        if year["eYear"] == form.get("eYear"):
            return {"Data": pf_months(year)[0]}
    return {"Data": []}


def salary_totals(month):
    other = sum(d["amount"] for d in month["otherDeductions"])
    earnings = month["earnings"]
    earning = sum(v for k, v in earnings.items() if k != "adjLess") - earnings["adjLess"]
    deduction = sum(month["deductions"].values()) + other
    return earning, deduction, other


def get_payslip_details(data, form):
    guard = find_guard(data, form.get("employeeCode"))
    if guard is None or not guard["salaryMonths"]:
        return {"success": 0}
    rows = []
    for m in guard["salaryMonths"]:
        earning, deduction, _ = salary_totals(m)
        rows.append({"paysleepMonth": m["paysleepMonth"], "paymentMonth": m["paymentMonth"],
                     "presentDay": str(m["presentDay"]), "edDays": str(m["edDays"]), "edHours": str(m["edHours"]),
                     "totalEarning": money(earning), "totalDeduction": money(deduction),
                     "totalPayment": money(earning - deduction),
                     "tableNumber": m["tableNumber"], "paysheet": m["paysheet"]})
    return {"success": 1, "Data": rows}


def get_payslip_month_details(data, form):
    guard = find_guard(data, form.get("employeeCode"))
    for m in guard["salaryMonths"] if guard else []:
        if (m["paysleepMonth"], m["paymentMonth"], m["tableNumber"], m["paysheet"]) == (
                form.get("paysleepMonth"), form.get("paymentMonth"), form.get("tableNumber"), form.get("paysheet")):
            reply = {"success": 1, "category": m["category"], "tableNumber": m["tableNumber"],
                     "paysheet": m["paysheet"], "bankName": m["bankName"], "branchName": m["branchName"],
                     "bankAccountNo": m["bankAccountNo"], "employer": m["employer"],
                     "otherDeduction": money(salary_totals(m)[2]),
                     "Data": [{"name": d["name"], "amount": money(d["amount"])} for d in m["otherDeductions"]]}
            for part, value in list(m["earnings"].items()) + list(m["deductions"].items()):
                reply[part] = money(value)
            return reply
    return {"success": 0}


CALLS = {"validateLogin": validate_login, "getPfDetails": get_pf_details,
         "getPfYearDetails": get_pf_year_details, "getPayslipDetails": get_payslip_details,
         "getPayslipMonthDetails": get_payslip_month_details}


class Handler(BaseHTTPRequestHandler):
    data = None

    def reply(self, status, body, content_type="application/json"):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8"), keep_blank_values=True).items()}
        call = CALLS.get(form.get("tag")) if self.path == "/securityguard/sgb_index.php" else None
        result = call(self.data, form) if call else None
        if result is None:
            self.reply(404, b'{"success":0}')
        else:
            self.reply(200, json.dumps(result, ensure_ascii=False).encode("utf-8"))

    def do_GET(self):
        name = os.path.basename(self.path)
        path = os.path.join(HERE, "banners", name)
        if self.path == "/securityguard/" + name and os.path.isfile(path):
            with open(path, "rb") as f:
                self.reply(200, f.read(), "image/jpeg")
        else:
            self.reply(404, b"")


def main():
    port = int(sys.argv[1])
    with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "board_data.json"), encoding="utf-8") as f:
        Handler.data = json.load(f)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("board stand-in on http://127.0.0.1:%d" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
