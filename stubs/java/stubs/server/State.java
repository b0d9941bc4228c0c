/*
 * Replaces the data held by the app's servers (operator API, sign-in gateway, chat, remote
 * strings, push): customers and their numbers, plans, add-ons, balances, bills, payments, auto
 * top-ups, orders, vouchers, profile, code lists, store POIs, chats and localization strings, kept
 * in memory for LocalServer, seeded at start and changed by the calls.
 */
package stubs.server;

import static stubs.server.LocalServer.l;
import static stubs.server.LocalServer.m;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class State {
    public static final String CURRENCY = "OMR";
    public String baseUrl = LocalServer.baseUrlIfRunning();

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Line> lines = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> plans = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> addOns = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> dxlOrders = new LinkedHashMap<>();
    public final Map<String, Chat> chats = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> strings = new LinkedHashMap<>();
    public int stringsVersion = 1;
    public final List<Map<String, Object>> pois = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final Map<String, Object> faqs = new LinkedHashMap<>();
    public Map<String, Object> outage;
    public final List<String> freeNumbers = new ArrayList<>();
    /** Messages the servers "sent" (sign-in codes by email or SMS, chat replies): channel, to, text, code. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
    public final Map<String, Map<String, Object>> pushDevices = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> notifications = new LinkedHashMap<>();

    // sign-in
    public final Map<String, Login> logins = new LinkedHashMap<>();
    public final Map<String, Login> authCodes = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> activations = new LinkedHashMap<>();
    public final Map<String, String> activationPayloads = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = bytes(32);
    private int seq = 1000;

    public static final class Customer {
        public String id, email, contact, firstName, lastName, preferredName, birthDate;
        public String enrolment = "ENROLLED", category = "CONSUMER", type = "INDIVIDUAL", orderId;
        public String language = "en", commMethod = "EMAIL", idNumber, idType = "NATIONAL_ID", idExpiry;
        /** The customer's addresses, one per type (HOME, OFFICE). */
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        public final List<String> lines = new ArrayList<>();
        public final List<Map<String, Object>> cards = new ArrayList<>();
        public final List<Map<String, Object>> autoTopUps = new ArrayList<>();
        public final List<Map<String, Object>> receipts = new ArrayList<>();
        public final Map<String, Object> uploads = new LinkedHashMap<>();
        public final java.util.Set<String> events = new java.util.LinkedHashSet<>(); // gamification events registered for (Ramadan steps)
    }

    public static final class Line {
        public String msisdn, customerId, type, nickname, simStatus = "ACTIVE", planId, planStatus = "ACTIVE";
        public String iccid; // the SIM card activated for the line
        public boolean isDefault, autoPay, planAutoPay, emergencyUsed;
        public boolean planCancelled; // cancelled: runs to the end of its period, may be resubscribed
        public String portOutOrder; // the paid port-out order: the number is being ported out, its statement of all dues issued
        public double balance, dataUsedMb, minutesUsed, smsUsed;
        public LocalDate planSince = LocalDate.now().minusDays(10);
        public final List<Map<String, Object>> addOns = new ArrayList<>();
        public final List<Map<String, Object>> history = new ArrayList<>();
        public final List<Map<String, Object>> bills = new ArrayList<>();
        public final List<Map<String, Object>> vehicles = new ArrayList<>();
        public final List<Map<String, Object>> parking = new ArrayList<>();
    }

    public static final class Payment {
        public String id, customerId, msisdn, method, purpose, status = "PROCESSING";
        public double amount;
        public Runnable onSuccess;
        /** The card to keep once the payment page takes it (asked for with saveCard), or null. */
        public Map<String, Object> cardToSave;
    }

    public static final class Voucher {
        public String id, ownerId, createdBy, serial, secretCode, status = "ACTIVE", transferredTo, redeemed;
        public double value;
        public String created = LocalDate.now().toString(), validTo = LocalDate.now().plusYears(1).toString();
    }

    public static final class Chat {
        public String id, customerId, language, status = "AWAITING_AGENT", topic;
        public boolean agentJoined;
        public final List<Map<String, Object>> messages = new ArrayList<>();
    }

    /** One sign-in: started by login/start, advanced by authenticate, ended by the access token. */
    public static final class Login {
        public String clientId, scope, challenge, deviceChallenge, state, temporaryToken, customerId, method, contact, code, secretPayload;
        public final java.util.Set<String> payloads = new java.util.HashSet<>();
        public boolean used;
        public int attempts;
        public long expires = System.currentTimeMillis() + 5 * 60_000;
    }

    State() {
        seedCatalog();
        seedCustomers();
        seedStrings();
        seedDirectory();
    }

    // ---------------------------------------------------------------- ids, money, tokens

    public synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    String randomToken() {
        return b64(bytes(24));
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String s) {
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hmac(String key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return b64(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, Object> price(double amount) {
        return m("amount", Math.round(amount * 1000) / 1000.0, "currencyCode", CURRENCY);
    }

    /** A signed JWT (HS256) whose claims carry customer_id; the app reads it as the id token. */
    public String issueIdToken(Customer c, String scope) {
        long now = Instant.now().getEpochSecond();
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64(LocalServer.JSON.toJson(m("iss", baseUrl, "sub", c.id, "customer_id", c.id,
                "email", c.email, "scope", scope, "iat", now, "exp", now + 3600)).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            String token = header + "." + payload + "." + b64(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
            tokens.put(token, c.id);
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests: a token for the customer with this email, as sign-in would give. */
    public String tokenFor(String email) {
        return issueIdToken(customerByContact(email, true), "openid CHANNEL_MOBILE AUD_MVA_ZDS");
    }

    /** The code last sent to this email address or phone number, or null. */
    public String lastCode(String contact) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (contact.equalsIgnoreCase(String.valueOf(outbox.get(i).get("to")))) return (String) outbox.get(i).get("code");
        }
        return null;
    }

    /** Finds the customer by email or phone number, creating a new (not yet enrolled) one if asked. */
    public Customer customerByContact(String contact, boolean create) {
        for (Customer c : customers.values()) {
            if (contact.equalsIgnoreCase(c.email) || contact.equals(c.contact) || c.lines.contains(contact)) return c;
        }
        if (!create) return null;
        Customer c = new Customer();
        c.id = nextId("C");
        if (contact.contains("@")) c.email = contact.toLowerCase(); else c.contact = contact;
        c.enrolment = "ONBOARDING";
        customers.put(c.id, c);
        return c;
    }

    public Line line(String msisdn) {
        Line line = lines.get(msisdn);
        if (line == null) throw new LocalServer.HttpError(404, "errNumberNotFound", "unknown number " + msisdn);
        return line;
    }

    public Line addLine(Customer c, String msisdn, String type, String planId, double balance) {
        Line line = new Line();
        line.msisdn = msisdn;
        line.customerId = c.id;
        line.type = type;
        line.planId = planId;
        line.balance = balance;
        line.isDefault = c.lines.isEmpty();
        c.lines.add(msisdn);
        lines.put(msisdn, line);
        freeNumbers.remove(msisdn);
        return line;
    }

    /** Adds an entry to the number's balance history (amount > 0 is money in). */
    public void record(Line line, String category, String title, double amount) {
        LocalDateTime now = LocalDateTime.now();
        line.history.add(0, m("date", now.toLocalDate().toString(), "time", now.toLocalTime().withNano(0).toString(),
                "category", category, "title", title, "price", price(Math.abs(amount)), "direction", amount >= 0 ? "CREDIT" : "DEBIT"));
    }

    // ---------------------------------------------------------------- payments

    /**
     * Starts a payment. Card methods go through the payment page (paymentPortalUrl) and finish when
     * it is confirmed; BALANCE is taken from the number at once (a card after it pays the rest); other methods finish at once.
     */
    public Payment startPayment(Customer c, String msisdn, double amount, List<?> paymentData, String purpose, Runnable onSuccess) {
        Payment p = new Payment();
        p.id = nextId("PAY");
        p.customerId = c.id;
        p.msisdn = msisdn;
        p.amount = amount;
        p.purpose = purpose;
        p.onSuccess = onSuccess;
        Map<?, ?> first = paymentData == null || paymentData.isEmpty() ? Map.of() : (Map<?, ?>) paymentData.get(0);
        p.method = first.get("method") == null ? "CARD" : String.valueOf(first.get("method"));
        payments.put(p.id, p);
        if (p.method.equals("BALANCE")) {
            Line payer = line(first.get("phoneNumber") != null ? String.valueOf(first.get("phoneNumber")) : msisdn);
            Map<?, ?> card = paymentData.size() > 1 ? (Map<?, ?>) paymentData.get(1) : null; // a card that follows pays what the balance does not cover
            if (payer.balance < amount && card == null) {
                payments.remove(p.id);
                throw new LocalServer.HttpError(400, "errInsufficientBalance", "balance too low");
            }
            double taken = Math.min(payer.balance, amount);
            payer.balance -= taken;
            record(payer, "PAYMENT", purpose, -taken);
            if (taken == amount || "SAVEDCARD".equals(card.get("method"))) completePayment(p.id, true); // a new card's part goes through the payment page
        } else if (!p.method.contains("CARD") || p.method.equals("SAVEDCARD")) { // a saved card is charged without the payment page
            completePayment(p.id, true);
        } else if (Boolean.TRUE.equals(first.get("saveCard")) || first.get("cardNumber") != null) {
            // the card typed on the payment page: the one the app names, else a new card of the page's own
            String cardId = nextId("card-");
            String number = first.get("cardNumber") == null ? String.format("%04d", seq % 10000) : String.valueOf(first.get("cardNumber"));
            p.cardToSave = m("id", cardId, "cardIssuer", first.get("cardIssuer") == null ? "MASTERCARD" : first.get("cardIssuer"),
                    "cardNumber", number, "default", false);
        }
        return p;
    }

    /** Finishes a payment as the payment page would; success runs what was paid for, once. */
    public synchronized Payment completePayment(String id, boolean success) {
        Payment p = payments.get(id);
        if (p == null) throw new LocalServer.HttpError(404, "errPaymentNotFound", "unknown payment " + id);
        if (!p.status.equals("PROCESSING")) return p;
        p.status = success ? "PROCESSED" : "FAILED";
        if (success) {
            if (p.onSuccess != null) p.onSuccess.run();
            Customer c = customers.get(p.customerId);
            if (p.cardToSave != null) { // saved as paid with, the first one the default
                p.cardToSave.put("default", c.cards.isEmpty());
                c.cards.add(p.cardToSave);
            }
            c.receipts.add(0, m("id", nextId("R"), "type", p.purpose, "customerEmail", c.email,
                    "customerName", name(c), "year", String.valueOf(LocalDate.now().getYear()),
                    "date", LocalDate.now().toString(), "salesChannel", "MVA", "receiptPrice", price(p.amount),
                    "paymentMethod", p.method, "receiptUrl", baseUrl + "/api/public/receipts/v1.1/" + p.id + "/pdf",
                    "priceBreakdowns", l(m("type", "TOTAL", "amount", p.amount, "currencyCode", CURRENCY)),
                    "items", l(m("name", p.purpose, "price", price(p.amount))),
                    "vatDetails", m("vatNumber", "OM0000000000", "vatInfo", "VAT 5%"), "paymentId", p.id));
        }
        return p;
    }

    public Map<String, Object> gateway(Payment p) {
        String page = baseUrl + "/paygw/" + p.id;
        return m("paymentPortalUrl", page, "successUrl", page + "/success", "failedUrl", page + "/failed",
                "accessCode", p.id, "encryptedPaymentData", b64(p.id.getBytes(StandardCharsets.UTF_8)),
                "method", p.method, "paymentId", p.id);
    }

    static String name(Customer c) {
        return ((c.firstName == null ? "" : c.firstName) + " " + (c.lastName == null ? "" : c.lastName)).trim();
    }

    // ---------------------------------------------------------------- seed data

    private void plan(String id, String title, String type, double price, long dataMb, long minutes, long sms, int order) {
        plans.put(id, m("planId", id, "title", title, "type", type, "subtype", type.equals("PREPAID") ? "PAYG" : "CONTRACT",
                "price", price(price), "order", order, "billingPeriod", "MONTH",
                "data", dataMb < 0 ? "Unlimited" : (dataMb / 1024) + " GB", "offeringCategory", "MOBILE",
                "recommended", order == 2, "color", order % 2 == 0 ? "#E60000" : "#4A4D4E",
                "features", l(m("featureId", id + "-F1", "title", dataMb < 0 ? "Unlimited data" : (dataMb / 1024) + " GB data", "icon", "data"),
                        m("featureId", id + "-F2", "title", minutes < 0 ? "Unlimited calls" : minutes + " local minutes", "icon", "calls"),
                        m("featureId", id + "-F3", "title", sms + " SMS", "icon", "sms")),
                "planDetails", m("dataVolume", m("type", "DATA", "value", Math.max(dataMb, 0), "unlimited", dataMb < 0),
                        "calls", m("type", "CALLS", "value", Math.max(minutes, 0), "unlimited", minutes < 0),
                        "sms", m("type", "SMS", "value", sms, "unlimited", false),
                        "internationalCalls", price >= 20, "roaming", price >= 20, "network", "5G", "tourist", false, "eSim", true),
                "bundles", l(m("planId", id, "duration", m("amount", 1, "unit", "MONTH"), "price", price(price), "discountRate", 0),
                        m("planId", id + "-12M", "duration", m("amount", 12, "unit", "MONTH"), "price", price(price * 0.92), "discountRate", 8)),
                "renewable", true, "canBeRenewed", true));
        Map<String, Object> contract = new LinkedHashMap<>(plans.get(id)); // the 12-month contract: a plan of its own at its monthly price
        contract.putAll(m("planId", id + "-12M", "price", price(price * 0.92), "_contractOf", id));
        plans.put(id + "-12M", contract);
    }

    private void addOn(String id, String title, String type, double price, int days, long amount) {
        addOns.put(id, m("addOnId", id, "title", title, "perex", title, "description", title + " valid " + days + " days",
                "type", type, "icon", type.toLowerCase(), "autoRenew", false, "hasAutoRenew", true,
                "categories", l(m("title", type)), "_amount", amount, "_days", days,
                "pricing", l(m("duration", days + "D", "isDefault", true, "price", price(price))),
                "cost", m("duration", days + "D", "isDefault", true, "price", price(price))));
    }

    private void seedCatalog() {
        plan("PRE-FLEX-10", "Flex 10", "PREPAID", 10, 10 * 1024, 500, 100, 1);
        plan("PRE-MAX-20", "Max 20", "PREPAID", 20, 30 * 1024, -1, 500, 2);
        plan("POST-SMART-15", "Smart 15", "POSTPAID", 15, 20 * 1024, 1000, 200, 3);
        plan("POST-UNLIMITED-30", "Unlimited 30", "POSTPAID", 30, -1, -1, 1000, 4);
        addOn("ADD-DATA-5GB", "Data 5 GB", "DATA", 3, 30, 5 * 1024);
        addOn("ADD-INT-60", "International 60 minutes", "CALLS", 2, 30, 60);
        addOn("ADD-SMS-100", "SMS 100", "SMS", 1, 30, 100);
        addOn("ADD-DATA-WEEKLY", "Weekly 1 GB", "DATA", 1, 7, 1024);
        addOns.get("ADD-DATA-WEEKLY").put("autoRenew", true); // renews each week until removed
        for (int i = 10; i < 60; i++) freeNumbers.add("968920000" + i);
    }

    private void seedCustomers() {
        Customer c = new Customer();
        c.id = "C1001";
        c.email = "customer@example.com";
        c.firstName = "Sam";
        c.lastName = "Tester";
        c.preferredName = "Sam";
        c.birthDate = "1990-04-12";
        c.idNumber = "12345678";
        c.idExpiry = LocalDate.now().plusYears(3).toString();
        c.addresses.add(m("addressType", "HOME", "city", "Muscat", "countryCode", "OM", "houseNumber", "12", "street", "Way 101",
                "region", "Muscat", "district", "Bawshar", "zipcode", "100", "fullAddress", "12 Way 101, Bawshar, Muscat"));
        customers.put(c.id, c);
        c.cards.add(m("id", "card-1", "cardIssuer", "VISA", "cardNumber", "1111", "default", true));
        Line pre = addLine(c, "96891000001", "PREPAID", "PRE-FLEX-10", 7.5);
        pre.dataUsedMb = 3500;
        pre.minutesUsed = 120;
        pre.smsUsed = 12;
        record(pre, "TOPUP", "Top-up", 10);
        record(pre, "PLAN", "Flex 10", -10);
        Line post = addLine(c, "96891000002", "POSTPAID", "POST-SMART-15", 0);
        post.nickname = "Work";
        post.dataUsedMb = 8000;
        post.minutesUsed = 300;
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        for (int i = 3; i >= 1; i--) {
            LocalDate from = month.minusMonths(i);
            bill(post, from, 15 + i * 1.25, i > 1);
        }
        // the paid bills were paid with the saved card: their payments left receipts
        for (Map<String, Object> b : post.bills) if ("PAID".equals(b.get("status")))
            startPayment(c, post.msisdn, ((Number) ((Map<?, ?>) b.get("totalAmount")).get("amount")).doubleValue(), l(m("method", "SAVEDCARD")), "Bill " + b.get("id"), null);
        c.autoTopUps.add(m("id", "ATU-1", "phoneNumber", pre.msisdn, "topUpAmount", price(5), "recurrenceBalance", price(1)));
        Voucher v = new Voucher();
        v.id = "V-1";
        v.ownerId = c.id;
        v.createdBy = c.id;
        v.serial = "SN000001";
        v.secretCode = "1234567890";
        v.value = 5;
        vouchers.put(v.id, v);
        // a new-SIM order still in progress: my orders lists it and it can be cancelled
        String orderId = nextId("DXL-");
        dxlOrders.put(orderId, m("_owner", c.id, "id", orderId, "created", LocalDateTime.now().minusDays(1).withNano(0).toString(),
                "type", "NEW_SIM", "status", "CREATED", "items", l(m("id", orderId + "-IT", "type", "PLAN", "value", "PRE-MAX-20", "title", "Max 20")),
                "totalPrice", m("totalWithVat", price(20), "totalWithoutVat", price(19.048), "vat", price(0.952), "discount", price(0))));
    }

    public Map<String, Object> bill(Line line, LocalDate from, double amount, boolean paid) {
        LocalDate to = from.plusMonths(1).minusDays(1);
        double vat = Math.round(amount * 0.05 * 1000) / 1000.0;
        Map<String, Object> charges = m("totalPrice", price(amount), "items", l(m("icon", "plan", "title", "Monthly plan", "price", price(amount),
                "items", l(m("title", "Plan fee", "icon", "plan")))));
        Map<String, Object> bill = m("id", "B" + line.msisdn.substring(line.msisdn.length() - 3) + from.getYear() + String.format("%02d", from.getMonthValue()),
                "dueDate", to.plusDays(15).toString(), "period", m("dateFrom", from.toString(), "dateTo", to.toString()),
                "billAmount", price(amount + vat), "totalAmount", price(amount + vat), "billAmountWithoutVat", price(amount),
                "billVat", price(vat), "vatRate", 0.05, "month", from.getMonthValue(), "year", from.getYear(),
                "status", paid ? "PAID" : (to.plusDays(15).isBefore(LocalDate.now()) ? "OVERDUE" : "UNPAID"),
                "planCharges", charges, "additionalCharges", m("totalPrice", price(0), "items", l()),
                "extraUsageCharges", m("totalPrice", price(0), "items", l()), "discounts", m("totalPrice", price(0), "items", l()));
        if (paid) bill.put("paidOnDate", to.plusDays(3).toString());
        List<Object> items = new ArrayList<>();
        Random r = new Random(from.toEpochDay());
        for (int i = 0; i < 25; i++) {
            String type = i % 3 == 0 ? "CALL" : i % 3 == 1 ? "SMS" : "DATA";
            items.add(m("type", type, "value", type.equals("DATA") ? "internet" : "9689" + (1000000 + r.nextInt(8999999)),
                    "dataVolume", type.equals("DATA") ? (double) (50 + r.nextInt(900)) : null,
                    "datetime", from.plusDays(i % 28).atTime(8 + i % 12, i % 60).toString(),
                    "duration", type.equals("CALL") ? 30 + r.nextInt(600) : null, "price", price(type.equals("SMS") ? 0.01 : 0.05)));
        }
        bill.put("_items", items);
        line.bills.add(0, bill);
        return bill;
    }

    /** Sets a remote string (locale "en", "ar", ...); the next fetch sees a new version. */
    public void putString(String locale, String key, String value) {
        strings.computeIfAbsent(locale, k -> new LinkedHashMap<>()).put(key, value);
        stringsVersion++;
    }

    private void seedStrings() {
        String[][] en = {
                {"login.landing.screen_title", "Welcome"}, {"login.landing.continue_email", "Continue with email"},
                {"login.landing.continue_google", "Continue with Google"}, {"login.landing.continue_apple", "Continue with Apple"},
                {"login.landing.continue_facebook", "Continue with Facebook"}, {"login.landing.unable_login", "Unable to log in?"},
                {"login.landing.language", "العربية"}, {"login.landing.terms", "Terms and conditions"},
                {"login.landing.privacy", "Privacy policy"}, {"login.landing.terms_url", "/terms"}, {"login.landing.privacy_url", "/privacy"},
                {"login.enter_email.screen_title", "Log in with email"}, {"login.enter_email.email_hint", "Email address"},
                {"login.enter_email.button_get_link", "Send me a code"}, {"login.check_email.screen_title", "Check your email"},
                {"login.check_email.title", "We sent you a sign-in code"}, {"login.check_email.button_open_app", "Open email app"},
                {"login.invalid_email_otp.title", "Wrong code"}, {"login.invalid_email_otp.text", "The code is not valid."},
                {"login.invalid_email_otp.button_ok", "OK"}, {"login.unable_login.otp.screen_title", "Enter code"},
                {"login.invalid_email_otp.header", "Check the code in your email"},
                {"login.unable_login.otp.headline", "Enter the code we sent you"}, {"login.unable_login.otp.verifying", "Verifying…"},
                {"login.unable_login.otp.resent_otp", "Code sent again"}, {"login.unable_login.otp.error_expired_otp", "The code has expired"},
                {"login.unable_login.otp.error_incorrect_otp", "Incorrect code"}, {"login.unable_login.mobile.screen_title", "Log in with your number"},
                {"login.unable_login.mobile.mobile_hint", "Mobile number"}, {"login.unable_login.mobile.button_get_otp", "Get code"},
                {"login.scan_qr.screen_title", "Scan QR code"}, {"login.scan_qr.error", "This is not a sign-in QR code"}, {"general.ok", "OK"}, {"general.cancel", "Cancel"},
                {"general.close", "Close"}, {"general.back", "Back"}, {"general.continue_button", "Continue"},
                {"general_error.unknown_error_text", "Something went wrong. Please try again."},
                {"push_notification.default_channel", "Notifications"}, {"ramadan.widget.android_group", "Widgets"},
                {"ramadan.widget.title", "Ramadan steps"}, {"ramadan.widget.login", "Log in"},
                {"ramadan.widget.steps", "steps"}, {"ramadan.widget.login.message_short", "Log in to count your steps"},
                {"ramadan.widget.register", "Join"}, {"ramadan.widget.register.message_short", "Join the Ramadan steps challenge"},
                {"preferences.screen_title", "My preferences"}, // MyPreferencesFragment restarts the app without it
                {"bills.overview.make_payment_button", "Make payment"}, {"bills.payment.pay_now_button", "Pay now"},
                {"bills.payment.success.headline", "Payment successful"}, {"bills.payment.success.description$", "You paid %s."},
                {"dashboard.home.screen_title", "Home"}, {"general.currency.OMR", "OMR"},
                {"chat.main.hello_title", "Hello"}, {"chat.main.chat_button", "Chat with us"}, {"chat.main.quick_help_title", "Quick help"},
                {"contact.call.us_title", "Call us"}, {"contact.find.store_title", "Find a store"}, {"contact.feedback_title", "Feedback"},
                {"store_locator.detail.shop_timing", "Shop timing"}, {"store_locator.detail.services_title", "Services"},
                {"login.check_email.text$", "We sent an email to %s. Open the link in it to log in."},
                {"welcome_screens.accounts.title", "All your lines in one place"},
                {"welcome_screens.accounts.description", "See and manage every number you own in one app."},
                {"welcome_screens.button.dashboard", "Go to dashboard"}, {"dashboard.welcome$", "Hello, %s"},
                {"eio.description_without_issue", "Everything is working fine."}, {"dashboard.tile.left_of", "left of"},
                {"eio.found_issue", "We found an issue"}, {"eio.description_with_issue", "Something needs your attention."},
                {"eio.categoryCode.BILLING", "Billing"}, {"eio.categoryCode.ACCOUNT", "Account"}, {"eio.categoryCode.BROADBAND", "Broadband"}, {"eio.categoryCode.PHONE", "Phone"},
                {"eio.header.code.EIO_LOW_BALANCE", "Low balance"}, {"eio.description.code.EIO_LOW_BALANCE", "Your balance is running low."},
                {"eio.header.code.EIO_PLAN_EXPIRATION", "Plan expired"}, {"eio.description.code.EIO_PLAN_EXPIRATION", "Your plan has run out."},
                {"eio.header.code.EIO_FULL_PLAN_ACTIVATION", "Plan activation"}, {"eio.description.code.EIO_FULL_PLAN_ACTIVATION", "Your plan is waiting to be activated."},
                {"eio.header.code.EIO_ADDITIONAL_CHARGES", "Charges to pay"}, {"eio.description.code.EIO_ADDITIONAL_CHARGES", "An order has charges left to pay."},
                {"eio.button.action.EIO_ACTION_TOP_UP", "Top up now"}, {"eio.button.action.EIO_ACTION_CHANGE_PLAN", "Change plan"},
                {"eio.button.action.EIO_ACTION_ACTIVATE_PLAN", "Activate plan"}, {"eio.button.action.EIO_ACTION_PAY_NOW", "Pay now"},
                {"dashboard.tile.data", "data"}, {"settings.screen_title", "My account"}, {"sim_switch.screen_title", "Switch number"},
                {"settings.menu.my_bills", "My bills"}, {"settings.menu.my_orders.title", "My orders"},
                {"settings.menu.my_receipts", "My receipts"}, {"settings.menu.my_vouchers.title", "My vouchers"},
                {"settings.menu.my_vouchers.description", "Vouchers you bought or received"}, {"settings.menu.manage_sim", "Manage SIM"},
                {"settings.menu.payment_methods.title", "Payment methods"}, {"settings.menu.auto_payment", "Auto payments"},
                {"settings.menu.buy_products", "Buy products"}, {"settings.menu.my_preferences.title", "My preferences"},
                {"settings.menu.my_preferences.description", "Language, permissions and messages"},
                {"digital_services.headline", "Digital services"}, {"digital_services.description", "Services you subscribed to"},
                {"digital_services.parking", "Public parking"}, {"digital_services.student_grades", "School grades"},
                {"parking.create_ticket.form.screen_title", "Public parking"}, {"parking.create_ticket.form.headline", "Pay from"},
                {"parking.create_ticket.form.subtitle", "Vehicle"}, {"parking.create_ticket.form.area", "Area"},
                {"parking.create_ticket.form.set_duration", "Set the duration"}, {"parking.create_ticket.form.mins", "mins"},
                {"parking.create_ticket.form.add_vehicle", "Add a vehicle"}, {"parking.create_ticket.form.button_confirm_payment$", "Confirm and pay %s baisa"},
                {"parking.add_vehicle.form.screen_title", "Add a vehicle"}, {"parking.add_vehicle.form.enter_vehicle_plate", "Enter the plate and its type"},
                {"parking.add_vehicle.form.button_add_vehicle", "Add vehicle"}, {"parking.add_vehicle.form.button_cancel", "Cancel"},
                {"parking.edit_vehicle.form.screen_title", "Edit vehicle"}, {"parking.edit_vehicle.form.edit_vehicle", "Change the plate or its type"},
                {"parking.edit_vehicle.form.button_save_changes", "Save changes"}, {"parking.edit_vehicle.form.button_delete_vehicle", "Delete vehicle"},
                {"parking.edit_vehicle.form.delete_vehicle_hint", "Delete this vehicle?"}, {"parking.edit_vehicle.form.button_yes", "Yes, delete"},
                {"parking.edit_vehicle.form.button_no", "No"}, {"parking.processing.label", "Processing…"},
                {"parking.success.headline", "You are parked"}, {"parking.success.subtitle", "Your parking ticket is paid."},
                {"parking.success.button_dismiss", "Done"}, {"parking.success_delete.headline", "Vehicle deleted"},
                {"parking.success_delete.button_continue", "Continue"}, {"parking.unsuccess.headline", "Parking failed"},
                {"parking.unsuccess.subtitle", "Please try again."}, {"parking.unsuccess.button_try_again", "Try again"},
                {"student_grades.title", "School grades"}, {"student_grades.body", "Get a student's results by their seat number."},
                {"student_grades.available_starting", "Available from"}, {"student_grades.date", "1 July"},
                {"student_grades.button_continue", "Continue"}, {"student_grades.new_request.form.screen_title", "School grades"},
                {"student_grades.new_request.form.headline", "Pay from"}, {"student_grades.new_request.form.add_number", "Seat number"},
                {"student_grades.new_request.form.button_confirm_payment", "Get results"},
                {"student_grades.new_request.form.your_balance", "Your balance:"}, {"student_grades.new_request.form.your_available_credit_limit", "Your available credit limit:"},
                {"student_grades.success.headline", "Results requested"}, {"student_grades.success.subtitle", "The results come to your number by SMS."},
                {"student_grades.success.button_dismiss", "Done"}, {"student_grades.unsuccess.headline", "Request failed"},
                {"student_grades.unsuccess.subtitle", "Please try again."}, {"student_grades.unsuccess.button_try_again", "Try again"},
                {"settings.menu.my_profile.title", "My profile"}, {"settings.menu.my_profile.description", "Your details and addresses"},
                {"settings.menu.qr_login.title", "Log in with QR code"}, {"settings.menu.qr_login.description", "Log in on another device"},
                {"settings.menu.accounts_management.title", "Manage accounts"}, {"settings.menu.logout.title", "Log out"},
                {"settings.menu.logout.description$", "Logged in as %s"}, {"settings.menu.my_products", "My products"},
                {"settings.menu.my_account", "My account"}, {"bills.overview.screen_title", "My bills"},
                {"bills.overview.total_outstanding", "Total outstanding"}, {"bills.overview.autopayment", "Auto payment"},
                {"bills.overview.autopayment_off", "Auto payment is off"}, {"bills.overview.due_on$", "Due on %s"},
                {"bills.overview.credit_limit_value$", "Credit limit: %s"}, {"bills.overview.contracts.length.MONTH$", "%s-month contract"},
                {"bills.overview.current_spend_title", "Current spend"}, {"bills.overview.outstanding_bills", "Outstanding bills"},
                {"bills.overview.previous_bills", "Previous bills"}, {"bills.overview.bill_details", "Bill details"},
                {"bills.overview.bill_status.OVERDUE", "Overdue"}, {"bills.overview.bill_status.PAID", "Paid"},
                {"display message.dashboard.tertiary.title.postpaid.no_bill", "No bills yet"}, {"general.month.short.1", "Jan"},
                {"general.month.short.2", "Feb"}, {"general.month.short.3", "Mar"}, {"general.month.short.4", "Apr"},
                {"general.month.short.5", "May"}, {"general.month.short.6", "Jun"}, {"general.month.short.7", "Jul"},
                {"general.month.short.8", "Aug"}, {"general.month.short.9", "Sep"}, {"general.month.short.10", "Oct"},
                {"general.month.short.11", "Nov"}, {"general.month.short.12", "Dec"}, {"general.month.1", "January"},
                {"general.month.2", "February"}, {"general.month.3", "March"}, {"general.month.4", "April"}, {"general.month.5", "May"},
                {"general.month.6", "June"}, {"general.month.7", "July"}, {"general.month.8", "August"}, {"general.month.9", "September"},
                {"general.month.10", "October"}, {"general.month.11", "November"}, {"general.month.12", "December"},
                {"bills.overview.paid_on", "Paid on"}, {"bills.overview.billing_period$", "%s - %s"},
                {"bills.overview.bills_download", "Download bill"}, {"bills.detail.vat$", "Amounts include %s%% VAT"},
                {"bills.detail.payment_breakdown_title", "Payment breakdown"}, {"bills.detail.plan_and_extras", "Plan and extras"},
                {"bills.detail.additional_charges", "Additional charges"}, {"bills.detail.usage_charges", "Usage charges"},
                {"bills.detail.discounts", "Discounts"}, {"bills.detail.vat_percentage$", "VAT (%s%%)"},
                {"bills.detail.view_itemized_bill", "View itemised bill"}, {"bills.detail.show_more", "Show more"},
                {"topups.onceoff.form.headline", "Top up for"}, {"topups.onceoff.form.screen_title", "Top up balance"},
                {"topups.onceoff.form.select_amount", "Select amount"}, {"topups.onceoff.form.button_tup_up$", "Top up %s"},
                {"topup.onceoff.voucher.button_scan", "Scan voucher"}, {"general.use_balance", "Use my balance"},
                {"general.use_balance.available_balance", "Available balance"}, {"general.payment.autopay", "Auto payment"},
                {"general.payment.autopay_disclaimer_title", "About auto payment"},
                {"general.payment.autopay_disclaimer_message", "Your card is charged automatically each time."},
                {"general.card.ending", "%s card ending in %s"}, {"general.payment.choose_payment_method", "Choose payment method"},
                {"general.payment.type.card", "Card"}, {"myproduct.overview.screen_title", "My products"},
                {"myproduct.overview.balance_label", "Balance"}, {"myproduct.overview.button_top_up", "Top up"},
                {"myproduct.overview.updated", "Updated"}, {"myproduct.overview.now", "just now"}, {"myproduct.tabs.plans", "Plans"},
                {"myproduct.tabs.addons", "Add-ons"}, {"mybills.overview.screen_title", "Bills"},
                {"myproduct.plan.active_services", "Active services"}, {"myproduct.plan.PREPAID.description_label", "Prepaid plan"},
                {"myproduct.plan.cost_per_month", "Cost per month"}, {"myproduct.plan.renew_on", "Renews on"},
                {"myproduct.plan.status.ACTIVE", "Active"}, {"myproduct.plan.DATA", "Data"}, {"myproduct.plan.CALLS", "Calls"},
                {"myproduct.plan.SMS", "SMS"}, {"general.cals.minutes", "min"}, {"general.sms.sms", "SMS"},
                {"myproduct.plan.button_renew_plan", "Renew plan"}, {"myproduct.plan.button_manage_plan", "Manage plan"},
                {"my_profile.screen_title", "My profile"}, {"my_profile.account_holder", "Account holder"},
                {"my_profile.preferred_name", "Preferred name"}, {"my_profile.mobile_number", "Mobile number"}, {"my_profile.email_id", "Email"},
                {"my_profile.addresses", "Addresses"}, {"my_profile.address_type.HOME", "Home"},
                {"my_profile.empty_address_list", "No other addresses"}, {"my_profile.button_add_new_address", "Add new address"},
                {"my_profile.id_card_details.NATIONAL_ID", "National ID"}, {"preferences.language_settings", "Language"},
                {"preferences.language.en", "English"}, {"preferences.language.ar", "Arabic"}, {"preferences.permissions", "Permissions"},
                {"preferences.permission.on", "On"}, {"preferences.permission.off", "Off"},
                {"preferences.permission.notifications_title", "Notifications"},
                {"preferences.permission.notifications_description", "News about your account and offers"},
                {"preferences.permission.contacts_title", "Contacts"},
                {"preferences.permission.contacts_description", "Pick numbers from your contacts"},
                {"preferences.permission.location_title", "Location"},
                {"preferences.permission.location_description", "Find the stores near you"}, {"preferences.permission.camera_title", "Camera"},
                {"preferences.permission.camera_description", "Scan vouchers and documents"},
                {"preferences.permission.calls_title", "Phone calls"}, {"preferences.permission.calls_description", "Call us from the app"},
                {"preferences.manage_permissions_button", "Manage permissions"}, {"preferences.useful_information", "Useful information"},
                {"preferences.communication_preferences", "Communication preferences"}, {"preferences.terms_conditions", "Terms and conditions"},
                {"payment_method.list.screen_title", "Payment methods"},
                {"payment_method.list.preferred_method_title", "Preferred payment method"},
                {"payment_method.list.other_methods_title", "Other payment methods"}, {"payment_method.list.make_preferred_button", "Make preferred"},
                {"payment_method.list.remove_card_button", "Remove card"},
                {"payment_method.list.add_payment.title", "Add payment method"},
                {"payment_method.list.add_payment_description", "Add a card to pay faster"}, {"auto_payment.list.screen_title", "Auto payments"},
                {"auto_payment.list.plans_title", "Plans"}, {"auto_payment.list.addons_title", "Add-ons"},
                {"auto_payment.list.addons_empty", "No add-ons renew automatically."}, {"auto_payment.list.topups_title", "Top-ups"},
                {"auto_payment.list.topups_message$$", "Tops up %s when the balance falls below %s"},
                {"chat.main.hello_subtitle", "How can we help you?"}, {"chat.main.no_chats", "You have no chats yet."},
                {"manage_sim.screen_title", "Manage SIM"}, {"myproduct.manage_plan.manage_number$", "Manage %s"},
                {"manage_sim.menu.sim_replacement", "Replace SIM"}, {"myproduct.manage_plan.migrate_pre_to_post_button", "Switch to postpaid"},
                {"manage_sim.menu.offboarding", "Cancel line"}, {"onboarding.review.screen_title", "Your new line"},
                {"onboarding.review.welcome$", "Welcome %s"}, {"onboarding.review.description", "Finish these steps to get your new line."},
                {"onboarding.review.plan_type.title", "Plan type"}, {"onboarding.review.plan.title", "Plan"},
                {"onboarding.review.plan.description", "Choose the plan that suits you."}, {"onboarding.review.plan.button", "Choose plan"},
                {"onboarding.review.number.title", "Number"}, {"onboarding.review.details.title", "Personal details"},
                {"onboarding.review.delivery.title", "Delivery"}, {"onboarding.review.payment.title", "Payment"},
                {"onboarding.review.success.title", "All done"}, {"onboarding.review.success.description", "Your new line is on its way."},
                {"onboarding.review.success.button_get_started", "Get started"}, {"onboarding.sim_type.title", "New line"},
                {"onboarding.customer.title", "Where do you live?"},
                {"onboarding.customer.description", "Tell us if you live in Oman or are visiting."},
                {"onboarding.customer.button_resident", "I live in Oman"}, {"onboarding.customer.button_visitor", "I am visiting"},
                {"onboarding.plans.screen_title", "Choose plan"}, {"onboarding.plans.screen_description", "Pick the plan that suits you."},
                {"onboarding.plans.contracts.see_options_field", "Contract length"}, {"onboarding.plans.contracts.length.MONTH$", "%s month(s)"},
                {"onboarding.plans.continue_button", "Choose this plan"}, {"onboarding.plans.costumers_plan", "Your plan"},
                {"onboarding.plans.recommended", "Recommended"}, {"onboarding.confirm.screen_title", "Review and pay"},
                {"onboarding.confirm.order_details", "Order details"}, {"onboarding.confirm.plan", "Plan"},
                {"onboarding.confirm.phone_number", "Phone number"}, {"onboarding.confirm.phone_number_label", "Your number"},
                {"onboarding.confirm.button_change_phone_number", "Change number"}, {"onboarding.confirm.breakdown", "Price breakdown"},
                {"onboarding.confirm.selected_plan", "Selected plan"}, {"onboarding.confirm.plan_cost", "Plan cost"},
                {"onboarding.confirm.selected_add_ons", "Selected add-ons"}, {"onboarding.confirm.selected_standard_number", "Standard number"},
                {"onboarding.confirm.one_time", "One-time"}, {"onboarding.confirm.sim_fee", "SIM fee"},
                {"onboarding.confirm.sim_fee_one_time", "One-time SIM fee"},
                {"onboarding.confirm.voucher.button_apply_voucher", "Apply voucher"},
                {"onboarding.confirm.voucher.applied_voucher_code", "Voucher code"},
                {"onboarding.confirm.voucher.applied_voucher_amount", "Voucher amount"},
                {"onboarding.confirm.voucher.applied_voucher_discount", "Voucher discount"},
                {"onboarding.confirm.total_cost_without_vat", "Total without VAT"}, {"onboarding.confirm.vat", "VAT"},
                {"onboarding.confirm.total_cost", "Total cost"}, {"onboarding.confirm.pickup_details", "Pickup details"},
                {"onboarding.confirm.pick_up_store", "Pickup store"}, {"onboarding.confirm.update_pickup_details", "Change pickup details"},
                {"onboarding.confirm.pay_on_delivery_not_allowed", "Pay on delivery is not available for this order."},
                {"onboarding.confirm.button_confirm", "Confirm and pay"}, {"store_locator.screen_title", "Store locator"},
                {"onboarding.confirm.transfer_number.temporary_label", "Temporary number"}, {"onboarding.confirm.transfer_number.temporary", "Temporary number"},
                {"onboarding.confirm.transfer_number.mnp_label", "Number to transfer"}, {"onboarding.confirm.transfer_number.mnp", "Number transfer"},
                {"store_locator.nearby_stores", "Nearby stores"}, {"store_locator.overview.view_details", "View details"},
                {"store_locator.open", "Open"}, {"store_locator.closed", "Closed"}, {"store_locator.search_hint", "Search stores"},
                {"chat.actions.take.photo", "Take photo"}, {"chat.actions.choose.photo", "Choose photo"}};
        String[][] ar = {
                {"login.landing.screen_title", "مرحبا"}, {"login.landing.continue_email", "المتابعة بالبريد الإلكتروني"},
                {"login.landing.language", "English"}, {"general.ok", "حسنا"}, {"general.cancel", "إلغاء"}};
        for (String[] kv : en) putString("en", kv[0], kv[1]);
        for (String[] kv : ar) putString("ar", kv[0], kv[1]);
        Properties more = new Properties(); // the English for every other key the app names, beside this class
        try (InputStream in = State.class.getResourceAsStream("texts-en.properties")) {
            more.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : more.stringPropertyNames()) strings.get("en").putIfAbsent(key, more.getProperty(key));
        stringsVersion = 1;
    }

    private void seedDirectory() {
        String[][] stores = {{"Muscat Grand Mall", "Muscat", "23.5880", "58.3829"}, {"Salalah Gardens", "Salalah", "17.0194", "54.0897"},
                {"Sohar City Centre", "Sohar", "24.3643", "56.7468"}, {"Nizwa Store", "Nizwa", "22.9333", "57.5333"}};
        int i = 1;
        for (String[] s : stores) {
            List<Object> hours = new ArrayList<>();
            String[] days = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
            for (int d = 0; d < 7; d++) {
                hours.add(m("order", d + 1, "day", days[d], "time", l(m("from", d == 5 ? "14:00" : "09:00", "to", "22:00")),
                        "status", m("code", "OPEN")));
            }
            pois.add(m("type", m("code", "STORE"), "id", "POI-" + i, "location", m("latitude", Double.parseDouble(s[2]), "longitude", Double.parseDouble(s[3])),
                    "openingHours", hours, "name", s[0], "contacts", l(m("type", m("code", "PHONE"), "value", "+96822000" + (100 + i))),
                    "address", m("street", "Main street", "houseNumber", String.valueOf(i), "city", s[1], "zip", "1" + i + "0",
                            "country", m("code", "OM", "label", "Oman")),
                    "services", l(m("id", 1, "code", "SIM", "label", "SIM cards", "deleted", false),
                            m("id", 2, "code", "PAYMENT", "label", "Bill payment", "deleted", false)), "note", ""));
            i++;
        }
        banners.add(m("id", "BN-1", "name", "Data offer", "type", "OFFER", "code", "DATA_OFFER", "interactionPoint", "DASHBOARD",
                "channel", "MVA", "title", "Double data", "subtitle", "This month only", "description", "Get 5 GB extra",
                "actionTitle", "See add-ons", "actionUrl", "mva://addons", "image", "banner-1"));
        faqs.put("categories", l(m("id", "FAQ-C1", "title", m("en", "Account", "ar", "الحساب"), "primary", true, "icon", "account"),
                m("id", "FAQ-C2", "title", m("en", "Payments", "ar", "المدفوعات"), "primary", false, "icon", "payment"),
                m("id", "mva-auto-payments", "title", m("en", "Auto payments", "ar", "الدفع التلقائي"), "primary", false, "icon", "payment"),
                m("id", "mva-autopayments", "title", m("en", "Auto payments", "ar", "الدفع التلقائي"), "primary", false, "icon", "payment")));
        faqs.put("faqs", l(m("categories", l("FAQ-C1"), "question", m("en", "How do I reach you?", "ar", "كيف أتواصل معكم؟"),
                        "answer", m("en", "Call us, write to us or visit a store.", "ar", "اتصل بنا أو راسلنا أو زر متجرًا."),
                        "button", m("caption", m("en", "Contact us", "ar", "اتصل بنا"), "link", m("mva", "vfo://contact_us"))),
                m("categories", l("FAQ-C1"), "question", m("en", "How do I log in?", "ar", "كيف أسجل الدخول؟"),
                        "answer", m("en", "Use the code we email you.", "ar", "استخدم الرمز المرسل إليك.")),
                m("categories", l("FAQ-C2"), "question", m("en", "How do I top up?", "ar", "كيف أشحن رصيدي؟"),
                        "answer", m("en", "Open Top-up and pick an amount.", "ar", "افتح الشحن واختر المبلغ.")),
                m("categories", l("mva-auto-payments", "mva-autopayments"), "question", m("en", "How do auto payments work?", "ar", "كيف يعمل الدفع التلقائي؟"),
                        "answer", m("en", "Your saved card pays each renewal on its date.", "ar", "تدفع بطاقتك المحفوظة كل تجديد في موعده."))));
        // a category for each screen whose help icon opens the chat (chatState.screenName), with one question
        String[][] screens = {{"mva-my-products", "My products", "How do I change my plan?", "Open My products, then Manage plan."},
                {"mva-add-ons", "Add-ons", "How do I buy an add-on?", "Pick one under Add-ons and pay for it."},
                {"mva-balance-history", "Balance history", "What does my balance history show?", "Each top-up and charge on your number."},
                {"mva-onboarding", "New line", "What do I need for a new line?", "Your ID card or passport."},
                {"mva-preferences", "Preferences", "How do I change the language?", "Open My preferences and pick one."},
                {"mva-manage-sim", "Manage SIM", "How do I replace my SIM?", "Open Manage SIM and pick Replace SIM."},
                {"mva-replace-sim", "Replace SIM", "When does my new SIM work?", "As soon as it is activated."},
                {"mva-store-locator", "Stores", "When are stores open?", "Each store lists its opening hours."},
                {"mva-profile", "Profile", "How do I change my email?", "Open My profile and edit it."},
                {"mva-auto-top-up", "Auto top-up", "How does auto top-up work?", "Your card tops up the amount you set."},
                {"mva-offboarding", "Leaving", "How do I move my number?", "Ask your new operator for a port-out."}};
        for (String[] screen : screens) {
            ((List<Object>) faqs.get("categories")).add(m("id", screen[0], "title", m("en", screen[1]), "primary", false, "icon", "account"));
            ((List<Object>) faqs.get("faqs")).add(m("categories", l(screen[0]), "question", m("en", screen[2]), "answer", m("en", screen[3])));
        }
    }
}
