/*
 * Replaces the endpoints of the app's servers for LocalServer: the sign-in gateway (login, email and
 * SMS codes, activated-device login, access token, device activation), the operator API called
 * through ApiService (user info, dashboard tiles, plans, add-ons, balances, bills, payments, top-ups,
 * auto top-ups and auto payments, orders, vouchers, profile, code lists, POIs, vehicles and parking),
 * chat, remote strings and push registration. Each handler reads and changes State.
 */
package stubs.server;

import static stubs.server.LocalServer.bytes;
import static stubs.server.LocalServer.empty;
import static stubs.server.LocalServer.json;
import static stubs.server.LocalServer.l;
import static stubs.server.LocalServer.m;
import static stubs.server.LocalServer.route;
import static stubs.server.State.price;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import stubs.server.LocalServer.HttpError;
import stubs.server.LocalServer.Reply;
import stubs.server.LocalServer.Req;
import stubs.server.State.Customer;
import stubs.server.State.Line;
import stubs.server.State.Login;
import stubs.server.State.Payment;
import stubs.server.State.Voucher;

final class Api {
    private Api() {
    }

    static State st() {
        return LocalServer.state();
    }

    // ---------------------------------------------------------------- request helpers

    static Customer me(Req r) {
        String auth = r.header("authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s*", "").trim();
        String id = st().tokens.get(token);
        if (id == null) throw new HttpError(401, "errUnauthorized", "missing or unknown token");
        return st().customers.get(id);
    }

    static Line myLine(Req r) {
        Customer c = me(r);
        Line line = st().line(r.p("number"));
        if (!line.customerId.equals(c.id)) throw new HttpError(403, "errForbidden", "number of another customer");
        return line;
    }

    static String s(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? null : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    static double num(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Map) return num((Map<?, ?>) v, "amount");
        return v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    static List<?> list(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof List ? (List<?>) v : new ArrayList<>();
    }

    static String require(Map<?, ?> map, String key) {
        String v = s(map, key);
        if (v == null || v.isEmpty()) throw new HttpError(400, "errValidation", key + " is required");
        return v;
    }

    /** A page of items (page numbers start at 0; "page" may be "2" or "2,20"). */
    static Map<String, Object> page(List<?> items, String page, int defaultSize) {
        int number = 0;
        int size = defaultSize;
        if (page != null && !page.isEmpty()) {
            String[] parts = page.split("[,;:]");
            number = Integer.parseInt(parts[0].trim());
            if (parts.length > 1) size = Integer.parseInt(parts[1].trim());
        }
        int from = Math.min(number * size, items.size());
        int to = Math.min(from + size, items.size());
        return m("pageNumber", number, "pageSize", size, "totalPages", (items.size() + size - 1) / size,
                "totalElements", items.size(), "content", new ArrayList<>(items.subList(from, to)));
    }

    static Customer owner(String msisdn) {
        return st().customers.get(st().line(msisdn).customerId);
    }

    // ---------------------------------------------------------------- views of the state

    static Map<String, Object> phoneNumber(Line line) {
        Map<String, Object> plan = st().plans.get(line.planId);
        return m("phoneNumber", line.msisdn, "title", plan == null ? line.msisdn : plan.get("title"), "type", line.type,
                "default", line.isDefault, "userIsOwner", true, "simStatus", line.simStatus, "nickname", line.nickname);
    }

    static Map<String, Object> userInfo(Customer c) {
        return m("enrolmentStatus", c.enrolment, "orderId", c.orderId,
                "phoneNumbers", c.lines.stream().map(n -> phoneNumber(st().lines.get(n))).collect(Collectors.toList()),
                "loginData", m("preferredName", c.preferredName, "firstName", c.firstName, "lastName", c.lastName, "email", c.email),
                "parameters", m("emergencyTopUp", price(0.5), "paymentRetryMaxCount", 10, "paymentRetryInterval", 3000,
                        "nameAllowedCharacters", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz '-", "feedbackEnabled", true), // the app looks each character of a name up in nameAllowedCharacters
                "customerCategory", c.category, "customerType", c.type, "amountAvailableNewSim", Math.max(0, 5 - c.lines.size()));
    }

    static Map<String, Object> profile(Customer c) {
        return m("firstName", c.firstName, "lastName", c.lastName, "preferredName", c.preferredName, "birthDate", c.birthDate,
                "email", c.email, "phoneNumber", c.lines.isEmpty() ? c.contact : c.lines.get(0),
                "preferredCommunication", m("method", c.commMethod, "language", c.language),
                "idCard", c.idNumber == null ? null : m("idNumber", c.idNumber, "type", c.idType, "expiryDate", c.idExpiry),
                "address", c.addresses); // the app reads its addresses as a list
    }

    static Map<String, Object> paymentData(Customer c, String msisdn) {
        Line line = msisdn == null ? null : st().lines.get(msisdn);
        return m("availableMethods", l("CARD", "BALANCE", "VOUCHER"), "balance", price(line == null ? 0 : line.balance), "cards", c.cards);
    }

    /** Totals of a number: plan allowance plus active add-ons, by DATA (MB), CALLS (min), SMS. */
    static double allowance(Line line, String type) {
        Map<String, Object> details = obj(st().plans.get(line.planId), "planDetails");
        Map<String, Object> item = obj(details, type.equals("DATA") ? "dataVolume" : type.equals("CALLS") ? "calls" : "sms");
        if (Boolean.TRUE.equals(item.get("unlimited"))) return -1;
        double total = num(item, "value");
        for (Map<String, Object> a : line.addOns) {
            Map<String, Object> cat = st().addOns.get(s(a, "addOnId"));
            if (cat != null && type.equals(cat.get("type"))) total += num(cat, "_amount");
        }
        return total;
    }

    static double used(Line line, String type) {
        return type.equals("DATA") ? line.dataUsedMb : type.equals("CALLS") ? line.minutesUsed : line.smsUsed;
    }

    static Map<String, Object> graph(Line line, String type) {
        double total = allowance(line, type);
        boolean unlimited = total < 0;
        double scale = type.equals("DATA") ? 1024.0 : type.equals("CALLS") ? 1 / 60.0 : 1.0; // the app reads calls in seconds
        double left = unlimited ? 0 : Math.max(0, total - used(line, type));
        double first = Math.round(left / scale * 100) / 100.0, second = unlimited ? 0 : Math.round(total / scale * 100) / 100.0;
        return m("type", type, "unlimited", unlimited, "firstAmount", first, "secondAmount", second, "isDisabled", !"ACTIVE".equals(line.planStatus),
                "dueDate", renewal(line).toString(), "breakdown", m("plan", m("unlimited", unlimited, "firstAmount", first, "secondAmount", second)));
    }

    /** A date as the app shows it on the dashboard's tiles. */
    static final java.time.format.DateTimeFormatter SHOWN_DATE = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US);

    static LocalDate renewal(Line line) {
        LocalDate next = line.planSince;
        while (!next.isAfter(LocalDate.now())) next = next.plusMonths(1);
        return next;
    }

    static Map<String, Object> addOnView(Map<String, Object> active) {
        Map<String, Object> view = new LinkedHashMap<>(st().addOns.get(s(active, "addOnId")));
        view.put("status", active.get("status"));
        view.put("expiresOn", active.get("expiresOn"));
        view.put("autoRenew", active.get("autoRenew"));
        return view;
    }

    static Map<String, Object> planView(Line line) {
        Map<String, Object> plan = new LinkedHashMap<>(st().plans.get(line.planId));
        plan.put("status", line.planStatus);
        plan.put("balance", price(line.balance));
        plan.put("resetsOn", renewal(line).toString());
        plan.put("expiresOn", renewal(line) + "T00:00:00Z"); // the UTC date time my products parses
        plan.put("graphData", l(graph(line, "DATA"), graph(line, "CALLS"), graph(line, "SMS")));
        plan.put("addOns", line.addOns.stream().map(Api::addOnView).collect(Collectors.toList()));
        plan.put("addOnsPrice", price(line.addOns.stream().mapToDouble(a -> num(st().addOns.get(s(a, "addOnId")), "cost")).sum()));
        plan.put("resubscribe", line.planCancelled || "INACTIVE".equals(line.planStatus));
        return plan;
    }

    static List<Map<String, Object>> outstanding(Line line) {
        return line.bills.stream().filter(b -> !"PAID".equals(b.get("status"))).collect(Collectors.toList());
    }

    static double sumBills(List<Map<String, Object>> bills) {
        return bills.stream().mapToDouble(b -> num(b, "totalAmount")).sum();
    }

    static Map<String, Object> totalPrice(double amount) {
        double vat = Math.round(amount * 0.05 / 1.05 * 1000) / 1000.0;
        return m("totalWithVat", price(amount), "totalWithoutVat", price(amount - vat), "vat", price(vat), "discount", price(0));
    }

    static Map<String, Object> autoPayments(Customer c, Line line) {
        Map<String, Object> plan = st().plans.get(line.planId);
        return m("plans", plan == null ? l() : l(m("id", line.planId, "icon", "plan", "title", plan.get("title"),
                        "autoPayment", line.planAutoPay, "cost", m("duration", "1M", "isDefault", true, "price", plan.get("price")))),
                "addons", line.addOns.stream().map(a -> m("id", a.get("addOnId"), "icon", "addon",
                        "title", st().addOns.get(s(a, "addOnId")).get("title"), "autoPayment", Boolean.TRUE.equals(a.get("autoRenew")),
                        "cost", st().addOns.get(s(a, "addOnId")).get("cost"))).collect(Collectors.toList()),
                "autoTopups", c.autoTopUps.stream().filter(t -> line.msisdn.equals(t.get("phoneNumber"))).collect(Collectors.toList()),
                "cards", c.cards);
    }

    static Map<String, Object> voucherView(Voucher v, Customer me) {
        String status = me != null && !me.id.equals(v.ownerId) && me.id.equals(v.createdBy) ? "TRANSFERRED" : v.status;
        return m("id", v.id, "type", "PREPAID_VOUCHER", "serialNumber", v.serial, "secretCode", v.secretCode, "status", status,
                "price", price(v.value), "vallidFrom", v.created, "validTo", v.validTo, "createdBy", v.createdBy,
                "transferredTo", v.transferredTo, "created", v.created, "redeemed", v.redeemed);
    }

    static Voucher voucher(Customer c, String id) {
        Voucher v = st().vouchers.get(id);
        if (v == null || !(c.id.equals(v.ownerId))) throw new HttpError(404, "errVoucherNotFound", "unknown voucher " + id);
        return v;
    }

    /** Creates a new line from a free number for a customer, with a plan (onboarding or new SIM). */
    static Line provision(Customer c, String msisdn, String planId) {
        if (msisdn == null || st().lines.containsKey(msisdn)) msisdn = st().freeNumbers.get(0);
        String type = String.valueOf(st().plans.getOrDefault(planId, Map.of("type", "PREPAID")).get("type"));
        Line line = st().addLine(c, msisdn, type, st().plans.containsKey(planId) ? planId : "PRE-FLEX-10", 0);
        line.planSince = LocalDate.now();
        c.enrolment = "ENROLLED";
        return line;
    }

    // ---------------------------------------------------------------- orders

    static Map<String, Object> dxlOrder(Req r) {
        Map<String, Object> o = st().dxlOrders.get(r.p("orderId"));
        if (o == null || !me(r).id.equals(o.get("_owner"))) throw new HttpError(404, "errOrderNotFound", "unknown order " + r.p("orderId"));
        return o;
    }

    static double orderTotal(List<?> items) {
        double total = 0;
        for (Object i : items) {
            Map<?, ?> item = (Map<?, ?>) i;
            String type = s(item, "type");
            String value = s(item, "value");
            if ("PLAN".equals(type) && value == null) value = s(item, "id"); // the plan screen sends the plan as the item's id
            if (("PLAN".equals(type) || "PLAN_TYPE".equals(type)) && st().plans.containsKey(value)) total += num(st().plans.get(value), "price");
            else if ("ADDON".equals(type) && st().addOns.containsKey(value)) total += num(st().addOns.get(value), "cost");
            else if ("ADD_ON".equals(type) && st().addOns.containsKey(s(item, "id"))) total += num(obj(st().addOns.get(s(item, "id")), "cost"), "price");
            else if (item.get("price") instanceof Map) total += num(obj(item, "price"), "totalWithVat");
        }
        return total;
    }

    static void repriceDxl(Map<String, Object> o) {
        double total = orderTotal(list(o, "items"));
        o.put("totalPrice", totalPrice(total));
        o.put("upfrontPrice", totalPrice(total));
        o.put("recurringPrice", totalPrice(total));
    }

    @SuppressWarnings("unchecked")
    static void finishDxlOrder(Map<String, Object> o) {
        Customer c = st().customers.get(s(o, "_owner"));
        String msisdn = null;
        String planId = null;
        for (Object i : list(o, "items")) {
            Map<?, ?> item = (Map<?, ?>) i;
            if ("MSISDN".equals(s(item, "type"))) msisdn = s(item, "value");
            if ("PLAN".equals(s(item, "type"))) planId = s(item, "value") != null ? s(item, "value") : s(item, "id"); // the plan screen sends the plan as the item's id
            if ("ADD_ON".equals(s(item, "type")) && st().addOns.containsKey(s(item, "id")) && st().lines.containsKey(s(o, "msisdn"))) { // a bought add-on goes on the number
                Map<String, Object> addOn = st().addOns.get(s(item, "id"));
                st().line(s(o, "msisdn")).addOns.add(m("addOnId", addOn.get("addOnId"), "status", "ACTIVE", "autoRenew", Boolean.TRUE.equals(addOn.get("autoRenew")),
                        "expiresOn", LocalDate.now().plusDays(((Number) addOn.get("_days")).longValue()).toString()));
            }
        }
        if ("PORT_OUT".equals(o.get("type"))) { // the dues are paid and the request held
            Line line = st().line(s(o, "msisdn"));
            payBills(outstanding(line));
            line.portOutOrder = s(o, "id");
        } else if ("ONBOARDING".equals(o.get("type")) || "NEW_SIM".equals(o.get("type"))) {
            provision(c, msisdn, planId);
        } else if (planId != null && s(o, "msisdn") != null && st().lines.containsKey(s(o, "msisdn"))) {
            Line line = st().line(s(o, "msisdn"));
            line.planId = planId;
            line.planStatus = "ACTIVE";
            line.planSince = LocalDate.now();
            line.planCancelled = false; // a resubscribed or changed plan runs on
        }
        o.put("status", "COMPLETED");
        for (Object sub : list(o, "subOrders")) ((Map<String, Object>) sub).put("status", "COMPLETED");
    }

    /** A new customer's order starts by choosing prepaid or postpaid; each step (payment too) may be taken. */
    @SuppressWarnings("unchecked")
    static void onboardingSteps(Map<String, Object> o) {
        List<Object> steps = new ArrayList<>(list(o, "requiredSteps"));
        steps.add(0, m("stepName", "PLAN_TYPE", "isVisible", true, "isModifiable", true, "children", l()));
        for (Object step : steps) ((Map<String, Object>) step).put("isModifiable", true);
        o.put("requiredSteps", steps);
        o.put("nextStep", nextOnboardingStep(o));
    }

    /** The first required step the order does not hold yet: a PLAN_TYPE, PLAN or MSISDN item, identity details, a delivery. */
    static Map<String, Object> nextOnboardingStep(Map<String, Object> o) {
        java.util.Set<String> types = new java.util.HashSet<>();
        for (Object i : list(o, "items")) types.add(s((Map<?, ?>) i, "type"));
        for (Object step : list(o, "requiredSteps")) {
            String name = s((Map<?, ?>) step, "stepName");
            boolean done = switch (name) {
                case "PLAN_TYPE", "PLAN" -> types.contains(name);
                case "NUMBER" -> types.contains("MSISDN");
                case "DETAILS" -> o.containsKey("_passport") || o.containsKey("_faceData");
                case "DELIVERY" -> !list(o, "delivery").isEmpty();
                default -> false;
            };
            if (!done) return m("stepName", name, "isVisible", true, "isModifiable", true, "isChild", false);
        }
        return m("stepName", "PAYMENT", "isVisible", true, "isModifiable", true, "isChild", false);
    }

    /** A date and time in the form my orders parse it, e.g. 2026-12-17 22:54:43. */
    static final java.time.format.DateTimeFormatter ORDER_DATE = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);

    static Map<String, Object> myOrder(Map<String, Object> o) {
        List<Object> items = new ArrayList<>();
        for (Object i : list(o, "items")) {
            Map<?, ?> item = (Map<?, ?>) i;
            items.add(m("id", item.get("id"), "title", item.get("title") == null ? item.get("value") : item.get("title"),
                    "type", item.get("type"), "price", item.get("price")));
        }
        // the list's status groups the orders (in progress / completed); the sub-order keeps the order's own status
        boolean closed = "COMPLETED".equals(o.get("status")) || "CANCELLED".equals(o.get("status"));
        Map<?, ?> delivery = (Map<?, ?>) list(o, "delivery").stream().findFirst().orElse(null); // as the app patched it: a store pick-up names its store, an address delivery holds its address
        return m("orderId", o.get("id"), "status", closed ? "COMPLETED" : "IN_PROGRESS", "orderDate", LocalDateTime.parse((String) o.get("created")).format(ORDER_DATE),
                "subOrders", l(m("id", o.get("id") + "-1", "type", o.get("type"), "status", o.get("status"),
                        "lastUpdateDate", LocalDateTime.now().format(ORDER_DATE),
                        "productPreview", m("id", o.get("id"), "title", o.get("type"), "description", "Order " + o.get("id")),
                        "items", items)),
                "delivery", delivery == null ? null : m("locationType", delivery.get("locationType"), "fullAddress", s(obj(delivery, "address"), "fullAddress"), "poiId", delivery.get("poiId")),
                "paymentMethods", l("CARD"), "totalPrice", o.get("totalPrice"),
                "allowedActions", "COMPLETED".equals(o.get("status")) || "CANCELLED".equals(o.get("status")) ? l()
                        : l(m("type", "CANCEL", "text", "Cancel order", "action", "vfo://order-cancel/id")));
    }

    static Map<String, Object> order(Req r) {
        Map<String, Object> o = st().orders.get(r.p("orderId"));
        if (o == null || !me(r).id.equals(o.get("_owner"))) throw new HttpError(404, "errOrderNotFound", "unknown order " + r.p("orderId"));
        return o;
    }

    static void repriceOrder(Map<String, Object> o) {
        double total = num(obj(o, "planData"), "price") + num(obj(obj(o, "numberData"), "price"), "amount");
        for (Object a : list(obj(o, "planData"), "addOns")) total += num(obj((Map<?, ?>) a, "cost"), "price");
        total -= num(o, "_discount");
        o.put("totalPrice", totalPrice(Math.max(0, total)));
    }

    // ---------------------------------------------------------------- chat

    static Map<String, Object> chatMessage(State.Chat chat, String sender, String type, Map<String, Object> content) {
        Map<String, Object> msg = m("eventId", st().nextId("EV"), "originServerTs", System.currentTimeMillis() / 1000, "chatId", chat.id,
                "userId", sender.equals("CUSTOMER") ? chat.customerId : "agent-1", "sender", sender.equals("CUSTOMER") ? chat.customerId : "agent-1",
                "senderDisplayname", sender.equals("CUSTOMER") ? "You" : "Agent",
                "senderType", sender, "senderSelf", sender.equals("CUSTOMER"), "type", type, "content", content);
        chat.messages.add(msg);
        if (!sender.equals("CUSTOMER")) ChatSocket.deliver(chat, msg); // the agent's side reaches the customer's open chat sockets
        return msg;
    }

    static Map<String, Object> chatView(State.Chat chat) {
        return m("chatId", chat.id, "language", chat.language, "agentJoinedChat", chat.agentJoined, "chatStatus", chat.status);
    }

    static State.Chat chat(Req r) {
        State.Chat chat = st().chats.get(r.p("chatId"));
        if (chat == null || !chat.customerId.equals(me(r).id)) throw new HttpError(404, "errChatNotFound", "unknown chat " + r.p("chatId"));
        return chat;
    }

    // ---------------------------------------------------------------- sign-in

    static Login login(Req r, String temporaryToken) {
        Login login = temporaryToken == null ? null : st().logins.get(temporaryToken);
        if (login == null || login.expires < System.currentTimeMillis()) {
            throw new HttpError(401, "errExpiredSession", "sign-in session expired or unknown");
        }
        return login;
    }

    static Reply nextStep(Login login, String method, Map<String, Object> step) {
        // earlier tokens and payloads of this sign-in stay valid, so a code can be sent again
        login.temporaryToken = st().randomToken();
        login.expires = System.currentTimeMillis() + 5 * 60_000;
        st().logins.put(login.temporaryToken, login);
        return json(m("temporaryAccessToken", login.temporaryToken, "nextStep", m(method, step)));
    }

    static Reply redirect(Login login, String customerId) {
        st().logins.values().removeIf(other -> other == login);
        login.customerId = customerId;
        String code = st().randomToken();
        login.expires = System.currentTimeMillis() + 5 * 60_000;
        st().authCodes.put(code, login);
        return json(m("redirectUri", "mva://auth/callback?code=" + code + (login.state == null ? "" : "&state=" + login.state)));
    }

    static Reply authenticate(Req r) {
        Map<String, Object> body = r.json();
        Login login = login(r, s(body, "temporaryAccessToken"));
        Map<String, Object> tokens = obj(body, "authToken");
        if (tokens.isEmpty()) throw new HttpError(400, "errValidation", "authToken is required");
        String name = tokens.keySet().iterator().next();
        Map<String, Object> t = obj(tokens, name);
        switch (name) {
            case "emailOtpToken":
            case "vfoSmsOtpToken": {
                String method = name.equals("emailOtpToken") ? "emailOtpMethod" : "vfoSmsOtpMethod";
                String otp = s(t, "otp") != null ? s(t, "otp") : s(t, "otpCode");
                String contact = name.equals("emailOtpToken") ? (s(t, "email") != null ? s(t, "email") : s(t, "emailAddress")) : s(t, "msisdn");
                if (!login.payloads.contains(s(t, "secretPayload"))) {
                    throw new HttpError(401, "errInvalidPayload", "secretPayload does not belong to this sign-in");
                }
                if (otp == null || otp.isEmpty()) {
                    if (contact == null || contact.isBlank()) throw new HttpError(400, "errValidation", "contact is required");
                    login.method = method;
                    login.contact = contact.trim();
                    login.code = st().digits(name.equals("emailOtpToken") ? 6 : 4); // the app's SMS code field takes 4 digits
                    login.secretPayload = st().randomToken();
                    login.payloads.add(login.secretPayload);
                    st().outbox.add(m("channel", name.equals("emailOtpToken") ? "EMAIL" : "SMS", "to", login.contact,
                            "code", login.code, "text", (name.equals("emailOtpToken") ? "Your sign-in code is " : "Your code is: ") + login.code
                            + (name.equals("emailOtpToken") ? ". Sign in: vfo://login/" + login.code : "")));
                    return nextStep(login, method, m("secretPayload", login.secretPayload));
                }
                if (login.code == null || !method.equals(login.method)) throw new HttpError(400, "errNoCodeSent", "no code was sent");
                if (!login.code.equals(otp.trim())) {
                    // three wrong codes end the sign-in
                    if (++login.attempts >= 3) st().logins.values().removeIf(other -> other == login);
                    throw new HttpError(400, "errInvalidOtp", "wrong code, " + Math.max(0, 3 - login.attempts) + " attempts left");
                }
                return redirect(login, st().customerByContact(login.contact, true).id);
            }
            case "activatedDeviceToken": {
                if (!login.payloads.contains(s(t, "secretPayload"))) {
                    throw new HttpError(401, "errInvalidPayload", "secretPayload does not belong to this sign-in");
                }
                String activationId = s(t, "activationId");
                for (Object sig : list(t, "signatures")) {
                    String signature = s((Map<?, ?>) sig, "signature");
                    for (Map.Entry<String, Map<String, String>> a : st().activations.entrySet()) {
                        if (activationId != null && !activationId.isEmpty() && !activationId.equals(a.getKey())) continue;
                        if (signature != null && signature.equals(State.hmac(a.getValue().get("deviceKey"), login.deviceChallenge))) {
                            return redirect(login, a.getValue().get("customerId"));
                        }
                    }
                }
                throw new HttpError(401, "errInvalidSignature", "device signature does not match an activation");
            }
            case "appleToken":
            case "facebookToken":
            case "googleToken": {
                if (!login.payloads.contains(s(t, "secretPayload"))) {
                    throw new HttpError(401, "errInvalidPayload", "secretPayload does not belong to this sign-in");
                }
                // the provider's account (id, email), checked with the provider: the customer of its email, or a new one
                String[] account = stubs.identity.LocalIdentity.verify(name.substring(0, name.length() - "Token".length()), s(t, "token"));
                if (account == null) throw new HttpError(401, "errInvalidToken", name + " is not valid");
                return redirect(login, st().customerByContact(account[1].isEmpty() ? account[0] : account[1], true).id);
            }
            default:
                throw new HttpError(400, "errMethodNotSupported", name + " is not offered by this server");
        }
    }

    static Reply accessToken(Req r) {
        Map<String, String> form = r.form();
        if (!"authorization_code".equals(form.get("grant_type"))) throw new HttpError(400, "unsupported_grant_type", "grant_type");
        Login login = st().authCodes.remove(String.valueOf(form.get("code")));
        if (login == null || login.used) throw new HttpError(400, "invalid_grant", "unknown code");
        if (login.expires < System.currentTimeMillis()) throw new HttpError(400, "invalid_grant", "expired code");
        String verifier = form.getOrDefault("code_verifier", "");
        // The app's email and SMS code sign-in (SGWRepositoryImpl.requestAuthCode) keeps no verifier and
        // exchanges its code with an empty one or one left from an earlier sign-in (adding an account),
        // which the gateway accepts; for the other sign-ins a verifier that is sent must match.
        if (login.method == null && login.challenge != null && !login.challenge.isEmpty() && !verifier.isEmpty()
                && !login.challenge.equals(State.sha256(verifier)) && !login.challenge.equals(verifier)) {
            throw new HttpError(400, "invalid_grant", "code_verifier does not match code_challenge");
        }
        login.used = true;
        String scope = form.getOrDefault("scope", login.scope);
        Customer c = st().customers.get(login.customerId);
        String idToken = st().issueIdToken(c, scope);
        String access = st().randomToken();
        st().tokens.put(access, c.id);
        return json(m("id_token", idToken, "access_token", access, "token_type", "Bearer", "expires_in", 3600, "scope", scope));
    }

    // ---------------------------------------------------------------- routes

    @SuppressWarnings("unchecked")
    static void register() {
        // ---- sign-in gateway (SGW); paths arrive with or without the "/auth" prefix
        route("POST", "/api/public/login/v1/start", r -> {
            Map<String, Object> body = r.json();
            Login login = new Login();
            login.clientId = require(body, "clientId");
            login.scope = s(body, "scope");
            login.challenge = s(body, "codeChallenge");
            login.state = s(body, "state");
            login.temporaryToken = st().randomToken();
            login.secretPayload = st().randomToken();
            login.payloads.add(login.secretPayload);
            login.deviceChallenge = st().randomToken();
            st().logins.put(login.temporaryToken, login);
            Map<String, Object> step = m("secretPayload", login.secretPayload);
            Map<String, Object> next = m("emailOtpMethod", step, "vfoSmsOtpMethod", step,
                    "activatedDeviceMethod", m("challenge", login.deviceChallenge, "secretPayload", login.secretPayload,
                            "keyTypeOptions", l(l("DEVICE"))));
            // the social sign-ins, whose tokens the providers' stand-ins issue (stubs/identity/LocalIdentity)
            for (String method : new String[]{"appleMethod", "facebookMethod", "googleMethod"}) next.put(method, step);
            return json(m("temporaryAccessToken", login.temporaryToken, "nextStep", next));
        });
        route("POST", "/api/public/login/v1/authenticate", Api::authenticate);
        route("POST", "/api/public/access-token/v1", Api::accessToken);
        route("POST", "/api/public/activation/v1/start", r -> {
            require(r.json(), "clientId");
            String payload = st().randomToken();
            st().activationPayloads.put(payload, "PENDING");
            return json(m("activationPayload", payload,
                    "authorizationUrl", st().baseUrl + "/auth/authorize?response_type=code&scope=OPT_ACTIVATION&client_id=" + s(r.json(), "clientId")));
        });
        route("POST", "/api/public/activation/v1/finish", r -> {
            Customer c = me(r);
            Map<String, Object> body = r.json();
            String payload = require(body, "activationPayload");
            if (!"PENDING".equals(st().activationPayloads.get(payload))) throw new HttpError(400, "errInvalidActivation", "unknown activation payload");
            String key = s(obj(body, "deviceVerificationKeys"), "DEVICE");
            if (key == null || key.isEmpty()) throw new HttpError(400, "errValidation", "deviceVerificationKeys.DEVICE is required");
            String id = st().nextId("ACT-");
            st().activationPayloads.put(payload, id);
            Map<String, String> activation = new LinkedHashMap<>();
            activation.put("customerId", c.id);
            activation.put("deviceKey", key);
            activation.put("deviceName", s(body, "deviceName"));
            st().activations.put(id, activation);
            return json(m("activationId", id));
        });

        // ---- payment page (paymentPortalUrl) the app opens in a web view
        for (String method : new String[]{"GET", "POST"}) route(method, "/paygw/{id}", r -> { // the app posts its encRequest/access_code form when the payment has encryptedPaymentData
            Payment p = st().payments.get(r.p("id"));
            if (p == null) throw new HttpError(404, "errPaymentNotFound", "unknown payment");
            String html = "<html><body><h1>Pay " + p.amount + " " + State.CURRENCY + "</h1><p>" + p.purpose + "</p>"
                    + "<a id='pay' href='/paygw/" + p.id + "/confirm'>Pay</a> <a id='cancel' href='/paygw/" + p.id + "/cancel'>Cancel</a></body></html>";
            return bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        });
        route("GET", "/paygw/{id}/confirm", r -> {
            st().completePayment(r.p("id"), true);
            return empty(302).header("Location", st().baseUrl + "/paygw/" + r.p("id") + "/success");
        });
        route("GET", "/paygw/{id}/cancel", r -> {
            st().completePayment(r.p("id"), false);
            return empty(302).header("Location", st().baseUrl + "/paygw/" + r.p("id") + "/failed");
        });
        route("GET", "/paygw/{id}/success", r -> bytes("<html><body>Payment done</body></html>".getBytes(StandardCharsets.UTF_8), "text/html"));
        route("GET", "/paygw/{id}/failed", r -> bytes("<html><body>Payment failed</body></html>".getBytes(StandardCharsets.UTF_8), "text/html"));

        // ---- remote strings (zenlocalize)
        String loc = "/loc/api/public/anonymous/localizations/v1";
        route("GET", loc, r -> {
            String locale = r.header("accept-language") == null ? "en" : r.header("accept-language").split("[,;]")[0].trim();
            String etag = "\"v" + st().stringsVersion + "-" + locale + "\"";
            if (etag.equals(r.header("if-none-match"))) return empty(304);
            Map<String, String> merged = new LinkedHashMap<>(st().strings.getOrDefault("en", Map.of()));
            merged.putAll(st().strings.getOrDefault(locale.split("-")[0], Map.of()));
            merged.putAll(st().strings.getOrDefault(locale, Map.of()));
            return json(merged).header("ETag", etag).header("Last-Modified", "v" + st().stringsVersion);
        });
        route("GET", loc + "/all", r -> {
            String etag = "\"v" + st().stringsVersion + "-all\"";
            if (etag.equals(r.header("if-none-match"))) return empty(304);
            List<Object> all = new ArrayList<>();
            st().strings.forEach((code, map) -> {
                Map<String, String> texts = new LinkedHashMap<>(st().strings.getOrDefault("en", Map.of())); // a key with no text in the locale reads its English
                texts.putAll(map);
                all.add(m("locale", m("code", code, "languageCode", code.split("-")[0]), "translations", texts));
            });
            return json(all).header("ETag", etag).header("Last-Modified", "v" + st().stringsVersion);
        });
        route("GET", loc + "/locales", r -> json(st().strings.keySet().stream()
                .map(code -> m("code", code, "languageCode", code.split("-")[0])).collect(Collectors.toList())));

        // ---- push registration (zenpush)
        route("PUT", "/push/api/public/device/registration/v1", r -> {
            Map<String, Object> body = r.json();
            st().pushDevices.put(require(body, "deviceId"), body);
            return empty(204);
        });
        route("DELETE", "/push/api/public/device/registration/v1", r -> {
            st().pushDevices.remove(s(r.json(), "deviceId"));
            return empty(204);
        });
        route("GET", "/push/api/public/anonymous/notifications/v1/{id}", r -> {
            Map<String, Object> n = st().notifications.get(r.p("id"));
            if (n == null) throw new HttpError(404, "errNotificationNotFound", "unknown notification");
            return json(n);
        });
        route("PATCH", "/push/api/public/anonymous/notifications/v1/{id}", r -> {
            Map<String, Object> n = st().notifications.get(r.p("id"));
            if (n == null) throw new HttpError(404, "errNotificationNotFound", "unknown notification");
            n.put("_state", s(r.json(), "state"));
            return empty(204);
        });

        // ---- anonymous content
        route("GET", "/promo/api/public/anonymous/promotions/v1/{channel}/{point}", r -> {
            List<Object> found = st().banners.stream().filter(b -> r.p("point").equals(b.get("interactionPoint"))
                    || r.p("channel").equals(b.get("channel"))).collect(Collectors.toList());
            int size = r.q("size") == null ? 10 : Integer.parseInt(r.q("size"));
            return json(m("content", found.subList(0, Math.min(size, found.size()))));
        });
        route("GET", "/media/api/public/anonymous/files/v1/{id}/content", r -> {
            byte[] file = st().files.get(r.p("id"));
            return bytes(file != null ? file : PIXEL, file != null ? "application/octet-stream" : "image/png");
        });
        route("GET", "/api/public/anonymous/faq/v1", r -> {
            String etag = "\"faq-" + st().faqs.hashCode() + "\"";
            if (etag.equals(r.header("if-none-match"))) return empty(304);
            return json(st().faqs).header("ETag", etag);
        });
        route("GET", "/outage/api/public/anonymous/outages/v1", r -> json(st().outage == null ? m() : m("outage", st().outage)));
        route("GET", "/api/public/general/v1/termsAndConditions", r -> json(m("version", "3", "url", st().baseUrl + "/terms")));
        route("GET", "/terms", r -> bytes(pdf("Terms and conditions, version 3"), "application/pdf")); // every caller of the terms URL reads a PDF
        route("GET", "/poi/api/public/pois/v2", r -> json(page(st().pois, "0", r.q("size") == null ? 20 : Integer.parseInt(r.q("size")))));
        route("GET", "/enums/api/public/code-tables/v1/channel-country", r -> json(m("codePath", l("channel-country"), "items", l(
                m("id", 1, "code", "OM", "payload", "968", "label", "Oman", "deleted", false),
                m("id", 2, "code", "AE", "payload", "971", "label", "United Arab Emirates", "deleted", false),
                m("id", 3, "code", "IN", "payload", "91", "label", "India", "deleted", false),
                m("id", 4, "code", "GB", "payload", "44", "label", "United Kingdom", "deleted", false)))));
        route("GET", "/enums/api/public/code-tables/v1/channel-nationality", r -> json(m("codePath", l("channel-nationality"), "items", l(
                m("id", 1, "code", "OM", "payload", "OMN", "label", "Omani", "deleted", false),
                m("id", 2, "code", "IN", "payload", "IND", "label", "Indian", "deleted", false),
                m("id", 3, "code", "GB", "payload", "GBR", "label", "British", "deleted", false)))));
        route("GET", "/dxl/api/public/codelist/v2", r -> json(m("content", l(
                m("codelist", "SIM_TYPE", "values", l(m("code", "SIM"), m("code", "ESIM"))),
                m("codelist", "DELIVERY", "values", l(m("code", "DELIVERY"), m("code", "STORE"))),
                m("codelist", "ID_DOCUMENT", "values", l(m("code", "NATIONAL_ID", "obligatoryDocuments", l("FRONT", "BACK")),
                        m("code", "PASSPORT", "obligatoryDocuments", l("PASSPORT")))),
                m("codelist", "CUSTOMER_CATEGORY", "values", l(m("code", "CONSUMER"), m("code", "TOURIST"))),
                m("codelist", "OPERATORS", "values", l(m("code", "OMANTEL"), m("code", "OOREDOO"))), // a port-in's operator, connection and number type
                m("codelist", "CONNECTIONS", "values", l(m("code", "PREPAID", "obligatoryDocuments", l("SIGNATURE")), // the documents each asks for
                        m("code", "POSTPAID", "obligatoryDocuments", l("DUES", "SIGNATURE")))),
                m("codelist", "NUMBERTYPES", "values", l(m("code", "MOBILE", "obligatoryDocuments", l("OBJECTION"))))))));
        route("GET", "/api/public/addressDetails/v1", r -> json(m("content", l(
                m("name", "Muscat", "country", "OM", "districts", l(m("name", "Bawshar", "cities", l(m("name", "Al Khuwair", "zip", "133"), m("name", "Ghala", "zip", "130"))),
                        m("name", "Seeb", "cities", l(m("name", "Mabelah", "zip", "121"))))),
                m("name", "Dhofar", "country", "OM", "districts", l(m("name", "Salalah", "cities", l(m("name", "Salalah", "zip", "211")))))))));
        route("GET", "/vas/api/public/code-tables/v1/vas-vehicle-registration/items", r -> json(m("content", l(
                m("id", 1, "code", "PRIVATE", "label", m("en", "Private", "ar", "خاص")),
                m("id", 2, "code", "COMMERCIAL", "label", m("en", "Commercial", "ar", "تجاري"))))));
        route("GET", "/vas/api/public/parking/v1/cities", r -> json(m("cities", l(m("cityCode", "MCT", "cityName", "Muscat"),
                m("cityCode", "SLL", "cityName", "Salalah")))));
        route("GET", "/vas/api/public/parking/v1/cities/{id}/durations", r -> json(m("content", l(m("code", "30", "payload", "200"), // the price in baisa
                m("code", "60", "payload", "400"), m("code", "120", "payload", "800")))));

        // ---- user and profile
        route("GET", "/api/public/user/v1.1/info", r -> json(userInfo(me(r))));
        route("GET", "/api/public/profile/v1", r -> json(profile(me(r))));
        route("PATCH", "/api/public/profile/v1", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            if (b.containsKey("firstName")) c.firstName = s(b, "firstName");
            if (b.containsKey("lastName")) c.lastName = s(b, "lastName");
            if (b.containsKey("preferredName")) c.preferredName = s(b, "preferredName");
            if (b.containsKey("birthDate")) c.birthDate = s(b, "birthDate");
            if (b.containsKey("email")) c.email = s(b, "email");
            // each address sent replaces the customer's address of its type, or is added
            for (Object a : b.containsKey("address") ? (list(b, "address").isEmpty() ? l(obj(b, "address")) : list(b, "address")) : l()) {
                Map<String, Object> address = new LinkedHashMap<>((Map<String, Object>) a);
                // its full text (which the address rows show) is made from its parts when the app sends none
                String street = (Objects.toString(s(address, "houseNumber"), "") + " " + Objects.toString(s(address, "street"), "")).trim();
                address.putIfAbsent("fullAddress", java.util.stream.Stream.of(street, s(address, "city"), s(address, "district"), s(address, "region"))
                        .filter(part -> part != null && !part.isBlank()).distinct().collect(Collectors.joining(", ")));
                c.addresses.removeIf(x -> Objects.equals(x.get("addressType"), address.get("addressType")));
                c.addresses.add(address);
            }
            Map<String, Object> comm = obj(b, "preferredCommunication");
            if (comm.containsKey("method")) c.commMethod = s(comm, "method");
            if (comm.containsKey("language")) c.language = s(comm, "language");
            return json(profile(c));
        });
        route("PUT", "/api/public/profile/v1/kyc/idDocumentData", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            if (s(b, "name") != null) {
                String[] name = s(b, "name").trim().split("\\s+", 2);
                c.firstName = name[0];
                c.lastName = name.length > 1 ? name[1] : c.lastName;
            }
            if (s(b, "nickname") != null) c.preferredName = s(b, "nickname");
            if (s(b, "email") != null) c.email = s(b, "email");
            return json(profile(c));
        });
        route("POST", "/api/public/profile/v1/kyc/configuration", r -> {
            me(r);
            return json(kyc());
        });
        route("POST", "/api/public/profile/v1/passport/configuration", r -> {
            me(r);
            return json(m("passportMaxPhotoSize", 1_500_000));
        });
        route("POST", "/api/public/profile/v1/kyc/faceData", r -> {
            Customer c = me(r);
            c.uploads.put("faceData", r.parts());
            return json(m("orderId", c.orderId, "detailsData", m("successfullyRecognized", true, "name", State.name(c))));
        });
        route("POST", "/api/public/profile/v1/kyc/identityDocumentData", r -> {
            Customer c = me(r);
            c.uploads.put("identityDocumentData", r.parts());
            if (c.idNumber == null) c.idNumber = st().digits(8);
            return empty(204);
        });
        route("PUT", "/api/public/profile/v1/passport/idDocumentData", r -> {
            Customer c = me(r);
            c.uploads.put("passport", r.parts());
            c.idType = "PASSPORT";
            if (c.idNumber == null) c.idNumber = "P" + st().digits(7);
            return json(profile(c));
        });
        route("PUT", "/api/public/profile/v1/phoneNumberNickname", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            Line line = st().line(require(b, "phoneNumber"));
            if (!line.customerId.equals(c.id)) throw new HttpError(403, "errForbidden", "number of another customer");
            line.nickname = s(b, "nickname");
            return json(m("phoneNumbers", c.lines.stream().map(n -> phoneNumber(st().lines.get(n))).collect(Collectors.toList())));
        });
        route("GET", "/api/public/profile/v1/paymentMethods", r -> {
            Customer c = me(r);
            return json(paymentData(c, c.lines.isEmpty() ? null : c.lines.get(0)));
        });
        route("PUT", "/api/public/profile/v1/paymentMethod/default/{id}", r -> {
            Customer c = me(r);
            if (c.cards.stream().noneMatch(card -> r.p("id").equals(card.get("id")))) throw new HttpError(404, "errCardNotFound", "unknown card");
            c.cards.forEach(card -> card.put("default", r.p("id").equals(card.get("id"))));
            return json(paymentData(c, c.lines.isEmpty() ? null : c.lines.get(0)));
        });
        route("DELETE", "/api/public/profile/v1/paymentMethod/{id}", r -> {
            Customer c = me(r);
            if (!c.cards.removeIf(card -> r.p("id").equals(card.get("id")))) throw new HttpError(404, "errCardNotFound", "unknown card");
            if (!c.cards.isEmpty() && c.cards.stream().noneMatch(card -> Boolean.TRUE.equals(card.get("default")))) c.cards.get(0).put("default", true);
            return json(paymentData(c, c.lines.isEmpty() ? null : c.lines.get(0)));
        });

        // ---- SIM activation: the scanned ICCID activates the SIM of one of the customer's lines not yet active
        route("POST", "/api/public/simActivation/v1", r -> {
            Customer c = me(r);
            String iccid = require(r.json(), "iccid");
            Line line = c.lines.stream().map(n -> st().lines.get(n)).filter(l -> !"ACTIVE".equals(l.simStatus)).findFirst()
                    .orElseThrow(() -> new HttpError(400, "errNoSimToActivate", "no SIM waiting for activation"));
            line.simStatus = "ACTIVE";
            line.iccid = iccid;
            return empty(200);
        });

        // ---- plan activation: the plan of the customer's number (from its order) becomes active
        route("POST", "/api/public/planActivation/v1", r -> {
            Customer c = me(r);
            Line line = st().line(require(r.json(), "msisdn"));
            if (!line.customerId.equals(c.id)) throw new HttpError(403, "errForbidden", "number of another customer");
            line.planStatus = "ACTIVE";
            return empty(200);
        });

        // ---- gamification (Ramadan steps)
        route("POST", "/api/public/gamification/v1/event/registration", r -> {
            me(r).events.add(require(r.json(), "eventCode"));
            return empty(200);
        });

        // ---- dashboard
        route("GET", "/api/public/numbers/v1.2/{number}/dashboard/primaryTile", r -> {
            Line line = myLine(r);
            List<Object> content = new ArrayList<>();
            boolean prepaid = line.type.equals("PREPAID");
            double unbilled = prepaid ? line.balance : sumBills(outstanding(line));
            content.add(m("order", 0, "status", line.planStatus, "icon", prepaid ? "balance" : "bill",
                    "title", prepaid ? "Balance" : "Amount due", "text", String.format("%.3f %s", unbilled, State.CURRENCY),
                    "graphData", m("type", "BILL", "price", price(unbilled), "isDisabled", false), // the app shows a money tile as BILL
                    "buttons", l(prepaid ? m("type", "MAIN", "title", "Top up", "action", "vfo://top-up") : m("type", "MAIN", "title", "Pay bill", "action", "vfo://billing")),
                    "warning", prepaid && line.balance < 1));
            int order = 1;
            for (String type : new String[]{"DATA", "CALLS", "SMS"}) {
                Map<String, Object> g = graph(line, type);
                long addons = line.addOns.stream().filter(a -> type.equals(st().addOns.get(s(a, "addOnId")).get("type"))).count();
                content.add(m("order", order++, "status", line.planStatus, "icon", type.toLowerCase(), "title", type,
                        "text", Boolean.TRUE.equals(g.get("unlimited")) ? "Unlimited" : g.get("firstAmount") + " / " + g.get("secondAmount"),
                        "mutedText", "Renews " + SHOWN_DATE.format(renewal(line)), "graphData", g,
                        "addonsData", m("addonCount", (int) addons, "label", addons + " add-ons")));
            }
            java.util.Collections.reverse(content); // listed last first: each tile's "order" places it
            return json(m("content", content));
        });
        route("GET", "/api/public/numbers/v1.3/{number}/dashboard/secondaryTile", r -> secondaryTile(r));
        route("GET", "/api/public/numbers/v1.1/{number}/dashboard/secondaryTile", r -> secondaryTile(r));
        route("GET", "/api/public/numbers/v2/{number}/dashboard/tertiaryTile", r -> {
            Line line = myLine(r);
            if (line.type.equals("POSTPAID")) {
                List<Map<String, Object>> open = outstanding(line);
                return json(m("status", open.isEmpty() ? "PAID" : "UNPAID", "title", "Bills", "icon", "bill", "price", price(sumBills(open)),
                        "label", open.isEmpty() ? "All bills paid" : open.size() + " unpaid bills",
                        "dueDate", open.isEmpty() ? null : open.get(open.size() - 1).get("dueDate"),
                        "nextBillDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(), "action", "BILLS"));
            }
            return json(m("status", line.planStatus, "title", st().plans.get(line.planId).get("title"), "icon", "plan",
                    "price", st().plans.get(line.planId).get("price"), "label", "Renews on " + SHOWN_DATE.format(renewal(line)),
                    "dueDate", renewal(line).toString(), "action", "MY_PLAN"));
        });
        route("GET", "/api/public/eio/v1", r -> {
            Customer c = me(r);
            List<Object> events = new ArrayList<>();
            // The app's checks: categories BILLING, ACCOUNT, BROADBAND, PHONE; status ON needs attention, OFF is fine.
            for (String n : c.lines) {
                Line line = st().lines.get(n);
                if (line.type.equals("PREPAID")) {
                    events.add(m("code", "EIO_LOW_BALANCE", "categoryCode", "BILLING", "status", line.balance < 1 ? "ON" : "OFF", "action", "EIO_ACTION_TOP_UP",
                            "variables", l(m("code", "msisdn", "value", n), m("code", "balance", "value", String.valueOf(line.balance)))));
                }
                // a plan waiting for its full activation (PENDING), with the order that brought it, which the app activates
                // a plan that has run out (INACTIVE), which the app offers to change
                if ("INACTIVE".equals(line.planStatus)) events.add(m("code", "EIO_PLAN_EXPIRATION", "categoryCode", "BILLING", "status", "ON", "action", "EIO_ACTION_CHANGE_PLAN", "variables", l(m("code", "msisdn", "value", n))));
                if ("PENDING".equals(line.planStatus)) {
                    Object orderId = st().dxlOrders.values().stream().filter(o -> c.id.equals(o.get("_owner")) && n.equals(o.get("msisdn"))).map(o -> o.get("id")).findFirst().orElse(null);
                    events.add(m("code", "EIO_FULL_PLAN_ACTIVATION", "categoryCode", "BILLING", "status", "ON", "action", "EIO_ACTION_ACTIVATE_PLAN",
                            "variables", l(m("code", "orderId", "value", orderId), m("code", "msisdn", "value", n))));
                }
            }
            // an order with charges still to pay (additionalCharges), which the app offers to pay
            for (Map<String, Object> o : st().dxlOrders.values()) {
                if (c.id.equals(o.get("_owner")) && o.get("additionalCharges") != null) {
                    events.add(m("code", "EIO_ADDITIONAL_CHARGES", "categoryCode", "ACCOUNT", "status", "ON", "action", "EIO_ACTION_PAY_NOW",
                            "variables", l(m("code", "orderId", "value", o.get("id")), m("code", "orderType", "value", o.get("type")))));
                }
            }
            return json(m("EIOEvents", events));
        });

        // ---- balances and top-ups
        route("GET", "/api/public/numbers/v1/{number}/currentBalance", r -> json(m("balance", price(myLine(r).balance))));
        route("GET", "/api/public/numbers/v1/{number}/balance", r -> {
            Line line = myLine(r);
            String[] filter = r.q("filter") == null ? new String[0] : r.q("filter").split(":eq:", 2); // e.g. category:eq:INTERNATIONAL_SMS
            List<Map<String, Object>> items = line.history.stream().filter(h -> filter.length < 2
                    || filter[1].equals(String.valueOf(h.get(filter[0])))).collect(Collectors.toList());
            return json(page(items, r.q("page"), 20));
        });
        route("POST", "/api/public/topup/v1/onceOffTopups/data", r -> {
            me(r);
            String msisdn = require(r.json(), "phoneNumber");
            Line line = st().lines.get(msisdn);
            return json(m("status", line == null ? "1001" : line.type.equals("PREPAID") ? "1000" : "1002"));
        });
        route("POST", "/api/public/topup/v1/onceOffTopups", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            Line target = st().line(require(b, "phoneNumber"));
            double amount = num(b, "topUpAmount");
            if (amount <= 0) throw new HttpError(400, "errValidation", "topUpAmount must be positive");
            // paid by a voucher: the customer's active voucher, redeemed by the top-up
            Map<?, ?> pay = list(b, "paymentData").isEmpty() ? Map.of() : (Map<?, ?>) list(b, "paymentData").get(0);
            Voucher v = "VOUCHER".equals(pay.get("method")) ? voucher(c, String.valueOf(pay.get("voucherId"))) : null;
            if (v != null && !"ACTIVE".equals(v.status)) throw new HttpError(400, "errVoucherNotActive", "voucher is " + v.status);
            Payment p = st().startPayment(c, target.msisdn, amount, list(b, "paymentData"), "Top-up " + target.msisdn, () -> {
                if (v != null) {
                    v.status = "REDEEMED";
                    v.redeemed = LocalDate.now().toString();
                }
                target.balance += amount;
                st().record(target, "TOPUP", "Top-up", amount);
            });
            return json(st().gateway(p));
        });
        route("POST", "/api/public/topup/v1/emergencyTopups", r -> {
            Customer c = me(r);
            Line line = st().line(require(r.json(), "phoneNumber"));
            if (!line.customerId.equals(c.id)) throw new HttpError(403, "errForbidden", "number of another customer");
            if (line.emergencyUsed) throw new HttpError(400, "errEmergencyTopUpUsed", "emergency credit already taken");
            line.emergencyUsed = true;
            line.balance += 0.5;
            st().record(line, "EMERGENCY_TOPUP", "Emergency credit", 0.5);
            return empty(204);
        });
        route("GET", "/api/public/topup/v1/autoTopups", r -> json(m("autoTopups", me(r).autoTopUps)));
        route("GET", "/api/public/topup/v1/autoTopups/recurrenceBalances", r -> {
            me(r);
            return json(m("recurrenceBalance", l(price(1), price(2), price(5), price(10)))); // whole OMR, as the app takes them
        });
        route("POST", "/api/public/topup/v1/autoTopups", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            st().line(require(b, "phoneNumber"));
            c.autoTopUps.add(m("id", st().nextId("ATU-"), "phoneNumber", s(b, "phoneNumber"), "topUpAmount", price(num(b, "topUpAmount")),
                    "recurrenceBalance", price(num(b, "recurrenceBalance"))));
            return empty(204); // the app takes only 204 as created
        });
        route("PATCH", "/api/public/topup/v1/autoTopups/{id}", r -> {
            Customer c = me(r);
            Map<String, Object> t = c.autoTopUps.stream().filter(a -> r.p("id").equals(a.get("id"))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "errAutoTopUpNotFound", "unknown auto top-up"));
            Map<String, Object> b = r.json();
            if (b.containsKey("phoneNumber")) t.put("phoneNumber", s(b, "phoneNumber"));
            if (b.containsKey("topUpAmount")) t.put("topUpAmount", price(num(b, "topUpAmount")));
            if (b.containsKey("recurrenceBalance")) t.put("recurrenceBalance", price(num(b, "recurrenceBalance")));
            return json(m("autoTopups", c.autoTopUps));
        });
        route("DELETE", "/api/public/topup/v1/autoTopups/{id}", r -> {
            Customer c = me(r);
            if (!c.autoTopUps.removeIf(a -> r.p("id").equals(a.get("id")))) throw new HttpError(404, "errAutoTopUpNotFound", "unknown auto top-up");
            return json(m("autoTopups", c.autoTopUps));
        });

        // ---- auto payments
        route("GET", "/api/public/autopayments/v1/{number}", r -> json(autoPayments(me(r), myLine(r))));
        route("PATCH", "/api/public/autopayments/v1/{number}/products/{id}", r -> {
            Customer c = me(r);
            Line line = myLine(r);
            boolean on = Boolean.TRUE.equals(r.json().get("autoPayment"));
            if (r.p("id").equals(line.planId)) line.planAutoPay = on;
            else line.addOns.stream().filter(a -> r.p("id").equals(a.get("addOnId"))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "errProductNotFound", "no such product on the number")).put("autoRenew", on);
            return json(autoPayments(c, line));
        });
        route("POST", "/api/public/numbers/v2/{number}/autopay", r -> {
            Line line = myLine(r);
            Object auto = r.json().get("autoPay");
            line.autoPay = auto == null || Boolean.TRUE.equals(auto);
            return empty(204);
        });

        // ---- bills and payments
        route("GET", "/api/public/numbers/v2/{number}/bills", r -> {
            Line line = myLine(r);
            List<Map<String, Object>> open = outstanding(line);
            return json(m("outstanding", open, "paid", line.bills.stream().filter(b -> "PAID".equals(b.get("status"))).collect(Collectors.toList()),
                    "outstandingBillsTotal", m("billsAmount", price(sumBills(open)), "dueDate", open.isEmpty() ? null : open.get(open.size() - 1).get("dueDate"),
                            "nextBillDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(), "creditLimit", price(100), "accountBalance", price(-sumBills(open))),
                    "autoPay", line.autoPay, "contract", m("duration", m("amount", "12", "unit", "MONTH"), "validityDate", line.planSince.plusYears(1).toString())));
        });
        route("GET", "/api/public/numbers/v2/{number}/bills/{id}", r -> json(bill(r)));
        route("GET", "/api/public/numbers/v2/{number}/bills/{id}/items", r -> {
            List<Map<String, Object>> items = new ArrayList<>((List<Map<String, Object>>) bill(r).get("_items"));
            String filter = r.q("filter");
            if (filter != null && !filter.isEmpty()) items.removeIf(i -> !filter.toUpperCase().contains(String.valueOf(i.get("type"))));
            Comparator<Map<String, Object>> byDate = Comparator.comparing(i -> String.valueOf(i.get("datetime")));
            items.sort(r.q("sort") != null && r.q("sort").toLowerCase().contains("asc") ? byDate : byDate.reversed());
            return json(page(items, r.q("page"), 20));
        });
        route("GET", "/api/public/numbers/v1/{number}/bills/{id}/invoice", r -> {
            // type SOD: the statement of all dues, the line's open bills; issued once a port-out of the number is paid
            if ("SOD".equals(r.q("type")) && myLine(r).portOutOrder == null) throw new HttpError(404, "errStatementNotIssued", "no port-out request for " + r.p("number"));
            if ("SOD".equals(r.q("type"))) return bytes(pdf("Statement of all dues " + r.p("number") + " " + sumBills(outstanding(myLine(r))) + " " + State.CURRENCY), "application/pdf");
            Map<String, Object> b = bill(r);
            return bytes(pdf("Invoice " + b.get("id") + " " + num(b, "totalAmount") + " " + State.CURRENCY), "application/pdf");
        });
        route("GET", "/api/public/numbers/v1/{number}/billingInfo", r -> {
            Line line = myLine(r);
            double open = sumBills(outstanding(line));
            double unbilled = line.type.equals("POSTPAID") ? num(st().plans.get(line.planId), "price") * LocalDate.now().getDayOfMonth() / 30.0 : 0;
            return json(m("totalAmountToPay", totalPrice(open), "outstandingBills", totalPrice(open),
                    "endTerminationFee", m("applicable", false, "totalWithVat", price(0)), "unbilledCharges", totalPrice(Math.round(unbilled * 1000) / 1000.0),
                    "devicesFullPayment", m("applicable", false, "totalWithVat", price(0)),
                    "creditLimit", m("totalCreditLimit", price(100), "accountBalance", price(-open)),
                    "nextBillDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(),
                    "contract", m("duration", m("amount", "12", "unit", "MONTH"), "validityDate", line.planSince.plusYears(1).toString()),
                    "planTitle", st().plans.get(line.planId).get("title")));
        });
        route("POST", "/api/public/numbers/v2/{number}/bills/pay", r -> {
            Customer c = me(r);
            Line line = myLine(r);
            List<Map<String, Object>> open = outstanding(line);
            if (open.isEmpty()) throw new HttpError(400, "errNothingToPay", "no outstanding bills");
            // the amount sent (the pay bill sheet's, as typed) pays the oldest bills it covers; none sent pays them all
            double amount = r.json().get("amount") == null ? sumBills(open) : num(r.json(), "amount");
            Payment p = st().startPayment(c, line.msisdn, amount, list(r.json(), "paymentData"), "Bills " + line.msisdn, () -> {
                double left = amount;
                for (int i = open.size() - 1; i >= 0 && left >= num(open.get(i), "totalAmount") - 0.0005; i--) {
                    left -= num(open.get(i), "totalAmount");
                    payBills(List.of(open.get(i)));
                }
            });
            return json(st().gateway(p));
        });
        route("GET", "/api/public/payments/v1/{number}/debts", r -> {
            Customer c = me(r);
            Line line = myLine(r);
            return json(m("totalPrice", price(sumBills(outstanding(line))), "availablePaymentMethods", l("CARD"), "cards", c.cards));
        });
        route("POST", "/api/public/payments/v1", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            Line line = st().line(require(b, "phoneNumber"));
            double amount = num(b, "paymentAmount");
            Payment p = st().startPayment(c, line.msisdn, amount, list(b, "paymentData"), "Payment " + line.msisdn, () -> {
                double left = amount;
                List<Map<String, Object>> open = outstanding(line);
                for (int i = open.size() - 1; i >= 0 && left >= num(open.get(i), "totalAmount") - 0.0005; i--) {
                    left -= num(open.get(i), "totalAmount");
                    payBills(List.of(open.get(i)));
                }
                if (left > 0.0005 && line.type.equals("PREPAID")) {
                    line.balance += left;
                    st().record(line, "PAYMENT", "Payment", left);
                }
            });
            return json(st().gateway(p));
        });
        route("GET", "/api/public/payments/v1/{paymentId}", r -> {
            Customer c = me(r);
            Payment p = st().payments.get(r.p("paymentId"));
            if (p == null || !p.customerId.equals(c.id)) throw new HttpError(404, "errPaymentNotFound", "unknown payment");
            return json(m("paymentId", p.id, "status", p.status));
        });
        route("GET", "/api/public/receipts/v1.1", r -> json(m("receipts", me(r).receipts)));
        route("GET", "/api/public/receipts/v1.1/{receiptId}", r -> json(me(r).receipts.stream()
                .filter(x -> r.p("receiptId").equals(x.get("id")) || r.p("receiptId").equals(x.get("paymentId"))).findFirst()
                .orElseThrow(() -> new HttpError(404, "errReceiptNotFound", "unknown receipt"))));
        route("GET", "/api/public/receipts/v1.1/{receiptId}/pdf", r -> bytes(pdf("Receipt " + r.p("receiptId")), "application/pdf"));

        // ---- plans and add-ons
        route("GET", "/api/public/numbers/v1.1/{number}/plans", r -> {
            Line line = myLine(r);
            List<Map<String, Object>> open = outstanding(line);
            return json(m("plans", line.planId == null ? l() : l(planView(line)), "outstandingBills", open.isEmpty() ? null : totalPrice(sumBills(open))));
        });
        route("GET", "/dxl/api/public/plans/v2", r -> json(m("plans", st().plans.values().stream() // a plan's contracts are in its bundles
                .filter(p -> (r.q("type") == null || r.q("type").equals(p.get("type"))) && !p.containsKey("_contractOf")).collect(Collectors.toList()))));
        route("GET", "/dxl/api/public/numbers/v2/{number}/offeredPlans", r -> {
            Line line = myLine(r);
            String type = r.q("type") == null ? line.type : r.q("type");
            return json(m("plans", st().plans.values().stream().filter(p -> type.equals(p.get("type")) && !p.get("planId").equals(line.planId) && !p.containsKey("_contractOf")
                    && (r.q("planId") == null || r.q("planId").equals(p.get("planId"))))
                    .map(p -> { Map<String, Object> v = new LinkedHashMap<>(p); // each as an upgrade or a downgrade of the number's plan, by price
                        v.put("relation", num(p, "price") > num(st().plans.get(line.planId), "price") ? "UPGRADE" : "DOWNGRADE"); return v; })
                    .collect(Collectors.toList())));
        });
        route("DELETE", "/api/public/numbers/v1/{number}/plans/{planId}", r -> {
            Line line = myLine(r);
            if (!r.p("planId").equals(line.planId)) throw new HttpError(404, "errPlanNotFound", "plan is not on the number");
            line.planCancelled = true; // stays ACTIVE to the end of its period and may be resubscribed
            line.planAutoPay = false;
            return empty(204);
        });
        route("PUT", "/api/public/numbers/v1/{number}/plans/{planId}", r -> {
            Customer c = me(r);
            Line line = myLine(r);
            Map<String, Object> b = r.json();
            String planId = s(b, "offeredPlanId") != null ? s(b, "offeredPlanId") : r.p("planId");
            Map<String, Object> plan = st().plans.get(planId);
            if (plan == null) throw new HttpError(404, "errPlanNotFound", "unknown plan " + planId);
            Payment p = st().startPayment(c, line.msisdn, num(plan, "price"), list(b, "paymentData"), "Plan " + plan.get("title"), () -> {
                line.planId = planId;
                line.planStatus = "ACTIVE";
                line.planCancelled = false;
                line.planSince = LocalDate.now();
                line.dataUsedMb = line.minutesUsed = line.smsUsed = 0;
                if (b.get("autoPay") != null) line.planAutoPay = Boolean.TRUE.equals(b.get("autoPay"));
                st().record(line, "PLAN", String.valueOf(plan.get("title")), 0);
            });
            return json(st().gateway(p));
        });
        route("POST", "/api/public/planActivation/v1", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            Map<String, Object> o = st().dxlOrders.get(s(b, "orderId"));
            if (o == null || !c.id.equals(o.get("_owner"))) throw new HttpError(404, "errOrderNotFound", "unknown order");
            if (s(b, "msisdn") != null) o.put("msisdn", s(b, "msisdn"));
            finishDxlOrder(o);
            return empty(204);
        });
        route("GET", "/api/public/plans/v1/{planId}/addons", r -> json(m("addOns", new ArrayList<>(st().addOns.values()))));
        route("GET", "/dxl/api/public/plans/v2/{planId}/addons", r -> json(m("addOns", st().addOns.values().stream() // every add-on suits every plan
                .map(a -> { Map<String, Object> v = new LinkedHashMap<>(a); if (r.q("type") != null) v.put("type", r.q("type")); return v; }) // offered as add-ons of the plan's type (PREPAID, POSTPAID)
                .collect(Collectors.toList()))));
        route("GET", "/api/public/numbers/v1/{number}/addOns", r -> json(m("addOns", myLine(r).addOns.stream().map(Api::addOnView).collect(Collectors.toList()))));
        route("POST", "/api/public/numbers/v1/{number}/addOns", r -> {
            Customer c = me(r);
            Line line = myLine(r);
            Map<String, Object> b = r.json();
            Map<String, Object> addOn = st().addOns.get(require(b, "addOnId"));
            if (addOn == null) throw new HttpError(404, "errAddOnNotFound", "unknown add-on");
            Payment p = st().startPayment(c, line.msisdn, num(addOn, "cost"), list(b, "paymentData"), "Add-on " + addOn.get("title"), () -> {
                line.addOns.add(m("addOnId", addOn.get("addOnId"), "status", "ACTIVE", "autoRenew", Boolean.TRUE.equals(b.get("autoPay")),
                        "expiresOn", LocalDate.now().plusDays(((Number) addOn.get("_days")).longValue()).toString()));
                st().record(line, "ADDON", String.valueOf(addOn.get("title")), 0);
            });
            return json(st().gateway(p));
        });
        route("DELETE", "/api/public/numbers/v1/{number}/addOns/{id}", r -> {
            Line line = myLine(r);
            if (!line.addOns.removeIf(a -> r.p("id").equals(a.get("addOnId")))) throw new HttpError(404, "errAddOnNotFound", "add-on is not on the number");
            return json(m("addOns", line.addOns.stream().map(Api::addOnView).collect(Collectors.toList())));
        });
        route("POST", "/api/public/numbers/v1/{number}/offboarding/{planId}", r -> {
            Line line = myLine(r);
            List<Map<String, Object>> open = outstanding(line);
            if (open.isEmpty()) { line.planStatus = line.simStatus = "INACTIVE"; return json(m()); } // nothing owed: the line is cancelled, with an empty answer, which the app takes as the offboarding done
            return json(m("debt", price(sumBills(open)), "unpaidList", open.stream().map(b -> String.valueOf(b.get("id"))).collect(Collectors.toList())));
        });
        route("POST", "/api/public/numbers/v1/{number}/offboarding/{planId}/pay", r -> {
            Customer c = me(r);
            Line line = myLine(r);
            List<Map<String, Object>> open = outstanding(line);
            Payment p = st().startPayment(c, line.msisdn, sumBills(open), list(r.json(), "paymentData"), "Offboarding " + line.msisdn, () -> {
                payBills(open);
                line.planStatus = "INACTIVE";
                line.simStatus = "INACTIVE";
            });
            return json(st().gateway(p));
        });

        // ---- vouchers
        route("GET", "/api/public/vouchers/v1", r -> {
            Customer c = me(r);
            String filter = r.q("filter");
            List<Object> mine = st().vouchers.values().stream().filter(v -> c.id.equals(v.ownerId))
                    .filter(v -> filter == null || filter.isEmpty() || filter.toUpperCase().contains(v.status))
                    .map(v -> voucherView(v, c)).collect(Collectors.toList());
            return json(page(mine, r.q("page"), 20));
        });
        route("GET", "/api/public/vouchers/v1/transferred", r -> {
            Customer c = me(r);
            return json(page(st().vouchers.values().stream().filter(v -> c.id.equals(v.createdBy) && !c.id.equals(v.ownerId))
                    .map(v -> voucherView(v, c)).collect(Collectors.toList()), r.q("page"), 20));
        });
        route("POST", "/api/public/vouchers/v1/validate", r -> {
            Customer c = me(r);
            String code = require(r.json(), "secretCode");
            Voucher v = st().vouchers.values().stream().filter(x -> code.equals(x.secretCode) && "ACTIVE".equals(x.status)).findFirst()
                    .orElseThrow(() -> new HttpError(404, "errInvalidVoucher", "no active voucher with this code"));
            v.ownerId = c.id;
            return json(voucherView(v, c));
        });
        route("POST", "/api/public/vouchers/v1", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            double value = num(b, "voucherAmount");
            if (value <= 0) throw new HttpError(400, "errValidation", "voucherAmount must be positive");
            Payment p = st().startPayment(c, s(b, "phoneNumber"), value, list(b, "paymentData"), "Voucher " + value, () -> {
                Voucher v = new Voucher();
                v.id = st().nextId("V-");
                v.ownerId = v.createdBy = c.id;
                v.serial = "SN" + st().digits(6);
                v.secretCode = st().digits(10);
                v.value = value;
                st().vouchers.put(v.id, v);
            });
            return json(st().gateway(p));
        });
        route("POST", "/api/public/vouchers/v1/{id}/redeem", r -> {
            Customer c = me(r);
            Voucher v = voucher(c, r.p("id"));
            if (!"ACTIVE".equals(v.status)) throw new HttpError(400, "errVoucherNotActive", "voucher is " + v.status);
            Line line = st().line(require(r.json(), "phoneNumber"));
            Payment p = st().startPayment(c, line.msisdn, v.value, l(m("method", "VOUCHER", "voucherId", v.id)), "Voucher redeem", () -> {
                v.status = "REDEEMED";
                v.redeemed = LocalDate.now().toString();
                line.balance += v.value;
                st().record(line, "VOUCHER", "Voucher " + v.serial, v.value);
            });
            return json(st().gateway(p));
        });
        route("POST", "/api/public/vouchers/v1/{id}/transfer", r -> {
            Customer c = me(r);
            Voucher v = voucher(c, r.p("id"));
            if (!"ACTIVE".equals(v.status)) throw new HttpError(400, "errVoucherNotActive", "voucher is " + v.status);
            String to = require(r.json(), "phoneNumber");
            v.ownerId = owner(to).id;
            v.transferredTo = to;
            return empty(204);
        });
        route("POST", "/api/public/vouchers/v1/voucherDetail", r -> {
            Customer c = me(r);
            String id = require(r.json(), "voucherId");
            // a scanned code that is no voucher: the app's top-up sheet shows its invalid-voucher panel by this message
            if (!st().vouchers.containsKey(id)) throw new HttpError(404, "errVoucherNotFound", "zds.validation.invalidVoucherQR");
            Voucher v = voucher(c, id);
            return json(m("voucher", m("voucherId", v.id, "name", "Voucher " + v.value + " " + State.CURRENCY, "secretCode", v.secretCode, "value", price(v.value))));
        });

        // ---- orders (v1)
        route("POST", "/api/public/orders/v1", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            String id = st().nextId("O-");
            Map<String, Object> o = m("_owner", c.id, "orderId", id, "simType", s(b, "simType") == null ? "SIM" : s(b, "simType"),
                    "requiredSteps", l("PLAN", "NUMBER", "DETAILS", "DELIVERY", "PAYMENT"), "nextStep", "PLAN", "autoPayAllowed", true,
                    "availablePaymentMethods", l("CARD"), "cards", c.cards, "payment", m("status", "NEW"));
            if (s(b, "phoneNumber") != null) o.put("numberData", m("phone", m("id", s(b, "phoneNumber"), "number", s(b, "phoneNumber"), "category", "STANDARD", "price", price(0)),
                    "type", Boolean.TRUE.equals(b.get("isPortNumber")) ? "PORT" : "NEW", "price", price(0), "transfer", Boolean.TRUE.equals(b.get("isPortNumber"))));
            if (s(b, "customerCategory") != null) c.category = s(b, "customerCategory");
            st().orders.put(id, o);
            c.orderId = id;
            repriceOrder(o);
            return json(o);
        });
        route("GET", "/api/public/orders/v1/{orderId}", r -> json(order(r)));
        route("DELETE", "/api/public/orders/v1/{orderId}", r -> {
            Map<String, Object> o = order(r);
            st().orders.remove(s(o, "orderId"));
            Customer c = me(r);
            if (Objects.equals(c.orderId, s(o, "orderId"))) c.orderId = null;
            return empty(204);
        });
        route("PUT", "/api/public/orders/v1/{orderId}/deliveryData", r -> {
            Map<String, Object> o = order(r);
            Map<String, Object> d = new LinkedHashMap<>(r.json());
            d.putIfAbsent("id", st().nextId("D-"));
            o.put("deliveryData", d);
            o.put("nextStep", "PAYMENT");
            return json(o);
        });
        route("PUT", "/api/public/orders/v1/{orderId}/planData", r -> {
            Map<String, Object> o = order(r);
            Map<String, Object> plan = new LinkedHashMap<>(r.json());
            Map<String, Object> known = st().plans.get(s(plan, "planId"));
            if (known == null) throw new HttpError(404, "errPlanNotFound", "unknown plan");
            plan.putIfAbsent("title", known.get("title"));
            plan.put("price", known.get("price"));
            o.put("planData", plan);
            o.put("nextStep", "NUMBER");
            repriceOrder(o);
            return json(o);
        });
        route("PUT", "/api/public/orders/v1/{orderId}/kyc/detailsData", r -> {
            Map<String, Object> o = order(r);
            Map<String, Object> b = r.json();
            o.put("detailsData", m("name", s(b, "name"), "nickname", s(b, "nickname"), "alternativePhone", s(b, "alternativePhone"),
                    "emailId", s(b, "email"), "successfullyRecognized", true));
            o.put("nextStep", "DELIVERY");
            return json(o);
        });
        route("POST", "/api/public/orders/v1/{orderId}/kyc/faceData", r -> {
            Map<String, Object> o = order(r);
            o.put("_faceData", r.parts().keySet());
            return json(o);
        });
        route("POST", "/api/public/orders/v1/{orderId}/numberData", r -> {
            Map<String, Object> o = order(r);
            Map<String, String> parts = r.parts();
            String number = parts.getOrDefault("number", parts.getOrDefault("phoneNumber", st().freeNumbers.get(0)));
            o.put("numberData", m("phone", m("id", number, "number", number, "category", "STANDARD", "price", price(0)),
                    "type", parts.getOrDefault("type", "NEW"), "price", price(0), "transfer", "PORT".equals(parts.get("type"))));
            o.put("nextStep", "DETAILS");
            repriceOrder(o);
            return json(o);
        });
        route("POST", "/api/public/orders/v1/{orderId}/paymentVoucher", r -> {
            Customer c = me(r);
            Map<String, Object> o = order(r);
            Voucher v = voucher(c, require(r.json(), "voucherId"));
            o.put("_discount", v.value);
            o.put("_voucher", v.id);
            repriceOrder(o);
            return json(m("voucher", m("voucherId", v.id, "name", "Voucher", "secretCode", v.secretCode, "value", price(v.value)),
                    "newTotalPrice", o.get("totalPrice"), "availablePaymentMethods", l("CARD"), "cards", c.cards));
        });
        route("POST", "/api/public/orders/v1/{orderId}", r -> {
            Customer c = me(r);
            Map<String, Object> o = order(r);
            double total = num(obj(o, "totalPrice"), "totalWithVat");
            Payment p = st().startPayment(c, null, total, list(r.json(), "paymentData"), "Order " + o.get("orderId"), () -> {
                Voucher v = st().vouchers.get(s(o, "_voucher"));
                if (v != null) v.status = "REDEEMED";
                String number = s(obj(obj(o, "numberData"), "phone"), "number");
                provision(c, number, s(obj(o, "planData"), "planId"));
                o.put("payment", m("id", o.get("orderId") + "-P", "status", "PAID"));
                o.put("nextStep", "DONE");
            });
            o.put("payment", m("id", p.id, "status", p.status));
            return json(st().gateway(p));
        });

        // ---- orders (dxl v2.1), number search, my orders
        route("POST", "/dxl/api/public/orders/v2.1", r -> {
            Customer c = me(r);
            Map<String, Object> b = r.json();
            String id = st().nextId("DXL-");
            String type = s(b, "orderType") == null ? "ONBOARDING" : s(b, "orderType");
            List<Object> items = new ArrayList<>();
            for (Object i : list(b, "items")) {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) i);
                item.putIfAbsent("id", st().nextId("IT-"));
                items.add(item);
            }
            Map<String, Object> o = m("_owner", c.id, "id", id, "created", LocalDateTime.now().withNano(0).toString(), "type", type,
                    "status", "CREATED", "simType", "SIM", "msisdn", s(b, "msisdn"),
                    "subOrders", l(m("id", id + "-1", "type", type, "status", "CREATED", "relatedItems", l())),
                    "requiredSteps", l(m("stepName", "PLAN", "isVisible", true, "isModifiable", true, "children", l()),
                            m("stepName", "NUMBER", "isVisible", true, "isModifiable", true, "children", l()),
                            m("stepName", "DETAILS", "isVisible", true, "isModifiable", true, "children", l()),
                            m("stepName", "DELIVERY", "isVisible", true, "isModifiable", true, "children", l()),
                            m("stepName", "PAYMENT", "isVisible", true, "isModifiable", false, "children", l())),
                    "nextStep", m("stepName", "PLAN", "isVisible", true, "isModifiable", true, "isChild", false),
                    "items", items, "delivery", l(),
                    "paymentDetails", m("id", id + "-PD", "status", "NEW", "autoPayAllowed", true, "availablePaymentMethods", l("CARD"), "cards", c.cards),
                    "allowedAction", l(m("type", "CANCEL", "text", "Cancel order", "action", "CANCEL")));
            repriceDxl(o);
            Line owned = c.lines.contains(s(b, "msisdn")) ? st().line(s(b, "msisdn")) : null; // an order for one of the customer's numbers
            if (owned != null) { // may be paid from the number's balance
                obj(o, "paymentDetails").put("availablePaymentMethods", l("CARD", "BALANCE"));
                obj(o, "paymentDetails").put("balance", price(owned.balance));
            }
            if (owned != null && type.equals("BUY_ADD_ON") && owned.type.equals("POSTPAID") // the add-on is billed: the bills open and its price stay within the credit limit (100, as the account shows)
                    && sumBills(outstanding(owned)) + num(obj(o, "totalPrice"), "totalWithVat") > 100) {
                throw new HttpError(400, "dxl.validation.credit_limit_has_been_reached", "credit limit has been reached");
            }
            if (type.equals("ONBOARDING")) onboardingSteps(o);
            st().dxlOrders.put(id, o);
            if (type.equals("ONBOARDING")) c.orderId = id;
            // a plan change on a number: the plan is chosen, then the order is submitted (no number, details or delivery)
            if (type.equals("PORT_OUT") && owned != null) { // a port-out of the number: its dues (the open bills) are paid, then it is submitted
                o.put("requiredSteps", l(m("stepName", "SUBMIT", "isVisible", true, "isModifiable", false, "children", l())));
                o.put("nextStep", m("stepName", "SUBMIT", "isVisible", true, "isModifiable", false, "isChild", false));
                o.put("totalPrice", totalPrice(sumBills(outstanding(owned))));
            }
            if (type.equals("NEW_SIM")) o.put("requiredSteps", l(m("stepName", "PLAN", "isVisible", true, "isModifiable", true, "children", l()), // an additional SIM of a known customer: no identity details, submitted for payment
                    m("stepName", "NUMBER", "isVisible", true, "isModifiable", true, "children", l()), m("stepName", "DELIVERY", "isVisible", true, "isModifiable", true, "children", l()),
                    m("stepName", "SUBMIT", "isVisible", true, "isModifiable", false, "children", l())));
            if (type.equals("CHANGE_PLAN")) o.put("requiredSteps", l(m("stepName", "PLAN", "isVisible", true, "isModifiable", true, "children", l()),
                    m("stepName", "SUBMIT", "isVisible", true, "isModifiable", false, "children", l())));
            return json(o);
        });
        route("GET", "/dxl/api/public/orders/v2.1", r -> {
            Customer c = me(r);
            String type = r.q("type") == null ? null : r.q("type").replaceFirst("^type:eq:", ""); // the app filters as field:eq:value
            List<Object> mine = st().dxlOrders.values().stream().filter(o -> c.id.equals(o.get("_owner"))
                    && (type == null || type.equals(o.get("type")))).collect(Collectors.toList());
            java.util.Collections.reverse(mine);
            return json(page(mine, "0", 50));
        });
        route("GET", "/dxl/api/public/orders/v2.1/{orderId}", r -> json(dxlOrder(r)));
        route("GET", "/dxl/api/public/orders/v2.1/{orderId}/status", r -> { // in the payment status's words, a finished order is PROCESSED_PAID
            Map<String, Object> o = new LinkedHashMap<>(dxlOrder(r));
            if ("COMPLETED".equals(o.get("status"))) o.put("status", "PROCESSED_PAID");
            return json(o);
        });
        route("PATCH", "/dxl/api/public/orders/v2.1/{orderId}", r -> {
            Map<String, Object> o = dxlOrder(r);
            List<Object> held = new ArrayList<>(list(o, "items")); // an onboarding step patches the items of its own types only
            for (Map.Entry<String, Object> e : r.json().entrySet()) {
                if (List.of("items", "delivery", "billingAddress", "simType", "msisdn").contains(e.getKey()) && e.getValue() != null) o.put(e.getKey(), e.getValue());
            }
            if (List.of("ONBOARDING", "NEW_SIM").contains(o.get("type")) && r.json().get("items") != null) { // the additional SIM's steps too
                java.util.Set<String> patched = new java.util.HashSet<>();
                for (Object i : list(o, "items")) patched.add(s((Map<?, ?>) i, "type"));
                held.removeIf(i -> patched.contains(s((Map<?, ?>) i, "type")));
                held.addAll(list(o, "items"));
                o.put("items", held);
            }
            for (Object i : list(o, "items")) ((Map<String, Object>) i).putIfAbsent("id", st().nextId("IT-"));
            boolean hasDelivery = !list(o, "delivery").isEmpty();
            o.put("nextStep", m("stepName", hasDelivery ? "PAYMENT" : "DELIVERY", "isVisible", true, "isModifiable", !hasDelivery, "isChild", false));
            if (list(o, "requiredSteps").stream().anyMatch(x -> "SUBMIT".equals(s((Map<?, ?>) x, "stepName")))) o.put("nextStep", m("stepName", "SUBMIT", "isVisible", true, "isModifiable", false, "isChild", false));
            if (List.of("ONBOARDING", "NEW_SIM").contains(o.get("type"))) o.put("nextStep", nextOnboardingStep(o));
            for (Object i : list(o, "items")) if ("SIM_TYPE".equals(s((Map<?, ?>) i, "type"))) o.put("simType", s((Map<?, ?>) i, "value")); // the SIM kind the app picked
            repriceDxl(o);
            return json(o);
        });
        route("DELETE", "/dxl/api/public/orders/v2.1/{orderId}", r -> {
            Map<String, Object> o = dxlOrder(r);
            o.put("status", "CANCELLED");
            Customer c = me(r);
            if (Objects.equals(c.orderId, o.get("id"))) c.orderId = null;
            return empty(204);
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}", r -> {
            Customer c = me(r);
            Map<String, Object> o = dxlOrder(r);
            if (!List.of("CREATED", "PROCESSED_WAITING_FOR_PAYMENT").contains(o.get("status"))) {
                throw new HttpError(400, "errOrderNotPayable", "order is " + o.get("status"));
            }
            double total = num(obj(o, "totalPrice"), "totalWithVat");
            Payment p = st().startPayment(c, s(o, "msisdn"), total, list(r.json(), "paymentData"), "Order " + o.get("id"), () -> {
                obj(o, "paymentDetails").put("status", "PAID");
                finishDxlOrder(o);
            });
            if (p.status.equals("PROCESSING")) {
                o.put("status", "PROCESSED_WAITING_FOR_PAYMENT");
                obj(o, "paymentDetails").put("status", "PROCESSING");
            }
            obj(o, "paymentDetails").put("paymentInfo", st().gateway(p));
            obj(o, "paymentDetails").put("paymentData", list(r.json(), "paymentData"));
            return json(o);
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}/kyc/configuration", r -> {
            dxlOrder(r);
            return json(kyc());
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}/passport/configuration", r -> {
            dxlOrder(r);
            return json(m("passportMaxPhotoSize", 1_500_000));
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}/kyc/faceData", r -> {
            Map<String, Object> o = dxlOrder(r);
            o.put("_faceData", r.parts().keySet());
            Customer c = me(r);
            return json(m("name", State.name(c), "civilNumber", c.idNumber, "expiryDate", c.idExpiry, "birthDate", c.birthDate,
                    "successfullyRecognized", true, "nickname", c.preferredName, "emailId", c.email));
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}/kyc/identityDocumentData", r -> {
            dxlOrder(r).put("_identityDocumentData", r.parts().keySet());
            return empty(204);
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}/passport/detailsData", r -> {
            Map<String, Object> o = dxlOrder(r);
            o.put("_passport", r.parts());
            if ("ONBOARDING".equals(o.get("type"))) o.put("nextStep", nextOnboardingStep(o));
            return json(o);
        });
        route("POST", "/dxl/api/public/orders/v2.1/{orderId}/document", r -> {
            Map<String, Object> o = dxlOrder(r);
            o.put("_document", r.parts().keySet());
            return json(o);
        });
        route("GET", "/dxl/api/public/numbers/v2", r -> {
            me(r);
            String wanted = r.q("number") == null ? "" : r.q("number").trim();
            List<Object> standard = new ArrayList<>();
            List<Object> premium = new ArrayList<>();
            for (String n : st().freeNumbers) {
                if (!n.contains(wanted)) continue;
                boolean isPremium = n.endsWith("00") || n.endsWith("11") || n.endsWith("22") || n.endsWith("33");
                (isPremium ? premium : standard).add(m("id", n, "number", n, "category", isPremium ? "PREMIUM" : "STANDARD",
                        "price", price(isPremium ? 10 : 0)));
            }
            return json(m("standard", standard.subList(0, Math.min(10, standard.size())), "premium", premium.subList(0, Math.min(10, premium.size()))));
        });
        route("GET", "/api/public/myOrders/v1", r -> {
            Customer c = me(r);
            return json(m("myOrders", st().dxlOrders.values().stream().filter(o -> c.id.equals(o.get("_owner"))).map(Api::myOrder).collect(Collectors.toList())));
        });
        route("GET", "/api/public/myOrders/v1/{orderId}", r -> json(myOrder(dxlOrder(r))));
        route("POST", "/api/public/simActivation/v1", r -> {
            Customer c = me(r);
            String iccid = require(r.json(), "iccid");
            for (String n : c.lines) {
                Line line = st().lines.get(n);
                if (!"ACTIVE".equals(line.simStatus)) {
                    line.simStatus = "ACTIVE";
                    return empty(204);
                }
            }
            throw new HttpError(400, "errNoSimToActivate", "no inactive SIM for " + iccid);
        });
        route("POST", "/api/public/eSimDownloadConfirmation/v1", r -> {
            me(r).uploads.put("eSimDownloaded", LocalDateTime.now().toString());
            return empty(204);
        });

        // ---- value-added services
        route("GET", "/vas/api/public/numbers/v1/{number}/vehicles", r -> json(m("content", myLine(r).vehicles)));
        route("POST", "/vas/api/public/numbers/v1/{number}/vehicles", r -> {
            Line line = myLine(r);
            Map<String, Object> v = m("id", st().nextId("VH-"), "plate", require(r.json(), "plate"), "registration", r.json().get("registration"),
                    "phoneNumber", line.msisdn);
            line.vehicles.add(v);
            return json(v);
        });
        route("PATCH", "/vas/api/public/numbers/v1/{number}/vehicles/{id}", r -> {
            Map<String, Object> v = myLine(r).vehicles.stream().filter(x -> r.p("id").equals(x.get("id"))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "errVehicleNotFound", "unknown vehicle"));
            if (r.json().get("plate") != null) v.put("plate", s(r.json(), "plate"));
            if (r.json().get("registration") != null) v.put("registration", r.json().get("registration"));
            return json(v);
        });
        route("DELETE", "/vas/api/public/numbers/v1/{number}/vehicles/{id}", r -> {
            if (!myLine(r).vehicles.removeIf(x -> r.p("id").equals(x.get("id")))) throw new HttpError(404, "errVehicleNotFound", "unknown vehicle");
            return empty(204);
        });
        route("POST", "/vas/api/public/numbers/v1.1/{number}/parking", r -> {
            Line line = myLine(r);
            Map<String, Object> b = r.json();
            String minutes = require(b, "durationCode").replaceAll("\\D", "");
            double cost = (minutes.isEmpty() ? 60 : Integer.parseInt(minutes)) / 150.0;
            if (line.balance < cost) throw new HttpError(400, "errInsufficientBalance", "balance too low");
            line.balance -= cost;
            st().record(line, "PARKING", "Parking " + s(b, "cityCode"), -cost);
            line.parking.add(b);
            return empty(204);
        });
        route("POST", "/vas/api/public/numbers/v1/{number}/school-grades", r -> {
            Line line = myLine(r);
            require(r.json(), "seatNumber");
            line.balance -= Math.min(line.balance, 0.1);
            st().outbox.add(m("channel", "SMS", "to", line.msisdn, "text", "Results for seat " + s(r.json(), "seatNumber") + ": PASS"));
            return empty(204);
        });
        route("POST", "/api/public/games/v1/picks", r -> {
            me(r);
            return json(m("low6Url", st().baseUrl + "/games/picks?nickname=" + require(r.json(), "nickname")));
        });
        route("POST", "/api/public/gamification/v1/event/registration", r -> {
            me(r).uploads.put("ram:" + require(r.json(), "eventCode"), LocalDate.now().toString());
            return empty(204);
        });
        route("POST", "/api/public/gamification/v1/event/data", r -> json(ram(r, true)));
        route("POST", "/api/public/gamification/v1/event/widgetData", r -> json(ram(r, false)));
        route("GET", "/v1.2/browser/create.json", r -> {
            String ref = st().nextId("BRW-");
            st().events.add(m("browser", ref, "client_key", r.q("client_key")));
            return json(m("status", "OK", "version", "1.2", "client_key", r.q("client_key"), "ref", ref));
        });
        route("POST", "/api/public/events/v1", r -> {
            st().events.add(r.json());
            return empty(204);
        });

        // ---- chat (CHAT url = base + "/chat")
        route("GET", "/customer/v1/agents/availability", r -> {
            me(r);
            return json(m("anyAgentAvailable", true));
        });
        route("POST", "/customer/v1/start-chat/authorized", r -> {
            Customer c = me(r);
            State.Chat chat = new State.Chat();
            chat.id = st().nextId("CH-");
            chat.customerId = c.id;
            chat.language = s(r.json(), "roomLanguage") == null ? "en" : s(r.json(), "roomLanguage");
            chat.topic = s(r.json(), "type");
            st().chats.put(chat.id, chat);
            chatMessage(chat, "AGENT", "m.room.message", m("msgtype", "m.startchat", "body", "Chat started", "chatTopic", chat.topic));
            return json(chatView(chat));
        });
        route("GET", "/customer/v1/chats", r -> {
            Customer c = me(r);
            return json(st().chats.values().stream().filter(ch -> ch.customerId.equals(c.id)).map(Api::chatView).collect(Collectors.toList()));
        });
        route("GET", "/customer/v1/chats/{chatId}/messages", r -> {
            State.Chat chat = chat(r);
            List<Map<String, Object>> msgs = chat.messages;
            return json(m("start", msgs.isEmpty() ? null : msgs.get(0).get("eventId"),
                    "end", msgs.isEmpty() ? null : msgs.get(msgs.size() - 1).get("eventId"), "chunk", msgs));
        });
        route("PUT", "/customer/v1/chats/{chatId}/send", r -> {
            State.Chat chat = chat(r);
            if ("CLOSED".equals(chat.status)) throw new HttpError(400, "errChatClosed", "chat is closed");
            Map<String, Object> content = new LinkedHashMap<>(r.json());
            content.putIfAbsent("msgtype", "m.text");
            Map<String, Object> sent = chatMessage(chat, "CUSTOMER", "m.room.message", content);
            if (!chat.agentJoined) {
                chat.agentJoined = true;
                chat.status = "IN_PROGRESS";
                ChatSocket.agentJoined(chat);
            }
            // The agent answers a moment later, as a person does; the answer reaches the app over the chat socket.
            ChatSocket.later(() -> chatMessage(chat, "AGENT", "m.room.message", m("msgtype", "m.text", "body", "Thanks, we received: " + s(content, "body"))));
            if (String.valueOf(s(content, "body")).toLowerCase().contains("pdf")) { // asked for a document, the agent sends one
                String id = st().nextId("F-");
                st().files.put(id, pdf("Statement of account " + chat.id));
                ChatSocket.later(() -> chatMessage(chat, "AGENT", "m.room.message", m("msgtype", "m.file", "body", "Here is the document",
                        "files", l(m("id", id, "url", st().baseUrl + "/chat/file/v1/" + id, "contentType", "application/pdf", "fileName", "statement.pdf")))));
            }
            if (String.valueOf(s(content, "body")).toLowerCase().contains("picture")) { // asked for a picture, the agent sends one
                String id = st().nextId("F-");
                st().files.put(id, PIXEL);
                ChatSocket.later(() -> chatMessage(chat, "AGENT", "m.room.message", m("msgtype", "m.file", "body", "Here is the picture",
                        "files", l(m("id", id, "url", st().baseUrl + "/chat/file/v1/" + id, "contentType", "image/png", "fileName", "picture.png")))));
            }
            return json(sent);
        });
        route("POST", "/customer/v1/chats/{chatId}/close", r -> {
            State.Chat chat = chat(r);
            chat.status = "CLOSED";
            return json(chatMessage(chat, "AGENT", "m.room.message", m("msgtype", "m.endchat", "body", "Chat closed")));
        });
        route("GET", "/websocket/v1/token", r -> {
            Customer c = me(r);
            String token = st().randomToken();
            st().tokens.put(token, c.id);
            return json(m("token", token));
        });
        // The app opens its chat socket at CHAT + "/customer/v1/{token}"; it is served on ChatSocket's own port.
        route("GET", "/customer/v1/{token}", r -> {
            if (ChatSocket.customerOf(r.p("token")) == null) throw new HttpError(404, "errNotFound", "unknown chat socket token");
            return empty(307).header("Location", ChatSocket.url() + "/customer/v1/" + r.p("token"));
        });
        route("POST", "/file/v1", r -> {
            me(r);
            String id = st().nextId("F-");
            Map<String, String> parts = r.parts();
            String name = parts.values().stream().filter(v -> v.startsWith("file:")).map(v -> v.split(":")[1]).findFirst().orElse(id);
            st().files.put(id, r.body);
            return json(m("id", id, "url", st().baseUrl + "/chat/file/v1/" + id, "contentType", "application/octet-stream", "fileName", name));
        });
        route("GET", "/file/v1/{id}", r -> {
            byte[] file = st().files.get(r.p("id"));
            if (file == null) throw new HttpError(404, "errFileNotFound", "unknown file");
            return bytes(file, "application/octet-stream");
        });
    }

    /** A 1x1 PNG, served for media files the server does not hold. */
    static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** A one-page PDF showing the text (invoices, receipts). */
    static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 50 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Steps reported by the device (eventData: value, unit, date) are kept per date; points are steps / 100. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> ram(Req r, boolean full) {
        Customer c = me(r);
        String code = require(r.json(), "eventCode");
        Map<String, Object> days = (Map<String, Object>) c.uploads.computeIfAbsent("ramSteps:" + code, k -> new java.util.TreeMap<String, Object>());
        for (Object d : list(r.json(), "eventData")) {
            String date = s((Map<?, ?>) d, "date") == null ? LocalDate.now().toString() : s((Map<?, ?>) d, "date").substring(0, 10);
            days.put(date, (int) Math.max(num((Map<?, ?>) d, "value"), days.containsKey(date) ? ((Number) days.get(date)).doubleValue() : 0));
        }
        int today = ((Number) days.getOrDefault(LocalDate.now().toString(), 0)).intValue();
        int total = days.values().stream().mapToInt(v -> ((Number) v).intValue()).sum();
        List<Object> stats = l(m("name", "STEPS_TODAY", "value", today, "unit", "STEP"), m("name", "NEXT_TARGET", "value", (today / 5000 + 1) * 5000, "unit", "STEP"),
                m("name", "POINTS_TODAY", "value", today / 100, "unit", "POINT"), m("name", "POINTS_TOTAL", "value", total / 100, "unit", "POINT"));
        Map<String, Object> reply = m("currentDate", LocalDate.now().toString(), "eventCode", code, "eventStatistics", stats);
        if (full) {
            reply.put("eventBadges", l());
            reply.put("eventHistory", days.entrySet().stream().map(e -> m("value", e.getValue(), "unit", "STEP", "date", e.getKey())).collect(Collectors.toList()));
        }
        return reply;
    }

    static Map<String, Object> kyc() {
        return m("livenessSequence", l("BLINK", "TURN_LEFT", "TURN_RIGHT"), "minLivenessThreshold", 0.8, "livenessMaxPhotoSize", 1_000_000,
                "idCardMaxPhotoSize", 1_500_000, "faceSizeRatio", m("min", 0.2, "max", 0.8));
    }

    static Reply secondaryTile(Req r) {
        Line line = myLine(r);
        Customer c = me(r);
        for (Map<String, Object> o : st().dxlOrders.values()) {
            if (c.id.equals(o.get("_owner")) && List.of("PROCESSED_WAITING_FOR_PAYMENT", "PROCESSING", "QUEUED").contains(o.get("status"))) {
                return json(m("status", o.get("status"), "title", "Your order", "icon", "order", "item", o.get("id"), "plan", o.get("type"),
                        "eta", LocalDate.now().plusDays(2).toString(), "link", m("title", "Track order", "action", "MY_ORDERS")));
            }
        }
        List<Map<String, Object>> active = line.addOns;
        return json(m("status", active.isEmpty() ? "INACTIVE" : "ACTIVE", "title", "Add-ons", "icon", "addon",
                "item", active.isEmpty() ? null : st().addOns.get(s(active.get(0), "addOnId")).get("title"),
                "plan", st().plans.get(line.planId).get("title"), "link", m("title", "Buy add-ons", "action", "ADDONS")));
    }

    static Map<String, Object> bill(Req r) {
        return myLine(r).bills.stream().filter(b -> r.p("id").equals(b.get("id"))).findFirst()
                .orElseThrow(() -> new HttpError(404, "errBillNotFound", "unknown bill " + r.p("id")));
    }

    static void payBills(List<Map<String, Object>> bills) {
        for (Map<String, Object> b : bills) {
            b.put("status", "PAID");
            b.put("paidOnDate", LocalDate.now().toString());
        }
    }
}
