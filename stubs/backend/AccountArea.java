// Part of the backend stand-in (BackendServer): the mobile API's account endpoints (UserApi: login,
// register, recover, refresh, get, put and delete user, password; user/status), the push
// notifications' token, the inbox's messages, mail, and the GraphQL customer-service queue. A user
// registered here (or put here by a test's own call) logs in with that password and gets a session
// token; a wrong password, an unknown e-mail or an unknown token is refused with the API's error.
package backend;

import com.caltarix.data.inbox.net.model.MessageResponse;
import com.caltarix.data.inbox.net.model.MessagesResponse;
import com.caltarix.data.inbox.net.model.NumOfMessagesResponse;
import com.caltarix.data.net.model.PasswordInfoRequest;
import com.caltarix.dataodigeo.bookingflow.net.controller.UserCreditCards;
import com.caltarix.dataodigeo.rating.model.SendMailModel;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.payment.bincheck.entity.CreditCardBinDetails;
import com.caltarix.domain.entities.inbox.MessageStatus;
import com.caltarix.domain.entities.inbox.MessageStatusPayload;
import com.caltarix.dataodigeo.user.net.ForgottenPasswordRequest;
import com.caltarix.dataodigeo.user.net.RegisterUserRequest;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusResponse;
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.UserStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class AccountArea {

    private static final Pattern SSO_COOKIE = Pattern.compile("sso_token=([^;\\s]+)");

    private final BackendServer server;
    /** Password-reset tokens (recover), each to its user's e-mail; session tokens are the store's. */
    private final Map<String, String> sessions;
    private final Map<String, String> resets = new ConcurrentHashMap<>();
    /** What the app stored of each user (travellers, preferences, …), by e-mail. */
    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    /** Push tokens with notifications enabled, each to its user's e-mail. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** Each user's inbox messages, by e-mail. */
    private final Map<String, List<MessageResponse>> messages = new ConcurrentHashMap<>();
    /** Each user's stored cards, masked, by e-mail. */
    private final Map<String, List<CreditCard>> cards = new ConcurrentHashMap<>();
    /** The mails that the app sent, in order. */
    public final List<SendMailModel> mails = new CopyOnWriteArrayList<>();

    AccountArea(BackendServer server) {
        this.server = server;
        sessions = server.store.sessions;
        server.msl("POST", "msl/user/login", this::login);
        server.msl("POST", "msl/user/login/refresh", this::refresh);
        server.msl("POST", "msl/user", this::register);
        server.msl("POST", "msl/user/recover", this::recover);
        server.msl("PUT", "msl/user/password", this::password);
        server.msl("GET", "msl/user/status", this::status);
        server.msl("GET", "msl/user/\\d+", call -> withUser(call, user -> server.json(userJson(user, call))));
        server.msl("PUT", "msl/user/\\d+", call -> withUser(call, user -> server.json(update(user, call.json(), call))));
        server.msl("DELETE", "msl/user/\\d+", call -> withUser(call, this::delete));
        server.msl("PUT|DELETE", "msl/notifications/([^/]*)", this::pushToken);
        server.msl("GET", "msl/inbox-messages/", call -> withUser(call, user -> server.json(inbox(user))));
        server.msl("GET", "msl/inbox-messages/count", call -> withUser(call, user -> server.json(count(user))));
        server.msl("PUT", "msl/inbox-messages/([^/]+)", this::markMessage);
        server.msl("POST", "msl/mail", this::mail);
        server.operation("GetCSQueueQuery", this::queue);
        server.msl("GET", "msl/bin/(\\d+)", this::bin);
        server.msl("POST", "msl/user/\\d+/creditcard", call -> withUser(call, user -> server.json(saveCard(user, call.json()))));
    }

    /** Puts a user with [password] in the stand-in, as registering would; returns it. */
    public Store.User addUser(String email, String password, String name, String surname) {
        Store.User user = new Store.User();
        user.id = server.store.newId();
        user.email = email;
        user.password = password;
        user.name = name;
        user.surname = surname;
        server.store.users.put(email, user);
        if (name != null) {
            // The account's own name is its default traveller, as the app keeps it.
            JsonObject profile = new JsonObject();
            profile.addProperty("name", name);
            profile.addProperty("firstLastName", surname);
            profile.addProperty("isDefault", true);
            JsonObject traveller = new JsonObject();
            traveller.addProperty("buyer", true);
            traveller.addProperty("email", email);
            traveller.addProperty("typeOfTraveller", "ADULT");
            traveller.add("profile", profile);
            JsonArray travellers = new JsonArray();
            travellers.add(traveller);
            JsonObject sent = new JsonObject();
            sent.add("traveller", travellers);
            update(user, sent, null);
        }
        return user;
    }

    /** The user of [email] as the API answers it; null for none. */
    public JsonObject user(String email) {
        Store.User user = server.store.users.get(email);
        return user == null ? null : userJson(user, null);
    }

    /** Sends [email] an unread inbox message; returns its id. */
    public String message(String email, String title, String body) {
        String id = String.valueOf(server.store.newId());
        messages.computeIfAbsent(email, key -> new CopyOnWriteArrayList<>()).add(new MessageResponse(id, title, body, "INFO",
                "2030-05-01T10:00:00", MessageStatus.UNREAD.value(), new ArrayList<>(), new ArrayList<>()));
        return id;
    }

    /** The status of [email]'s message [id]. */
    public String messageStatus(String email, String id) {
        return messages.getOrDefault(email, List.of()).stream().filter(message -> message.getId().equals(id))
                .map(MessageResponse::getStatus).findFirst().orElse(null);
    }

    /** The reset token that the last "forgotten password" of [email] sent in its instructions. */
    public String resetToken(String email) {
        return resets.entrySet().stream().filter(entry -> entry.getValue().equals(email))
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** A set-password token for [email], as the membership's welcome link carries it after the purchase. */
    public String passwordToken(String email) {
        String token = UUID.randomUUID().toString();
        resets.put(token, email);
        return token;
    }

    private interface UserHandler {
        BackendServer.Reply handle(Store.User user) throws Exception;
    }

    private static BackendServer.Reply error(int status, ErrorCode code) {
        return BackendServer.status(status, "{\"code\":" + code.getErrorCode() + ",\"codeString\":\"" + code.name() + "\",\"message\":\"" + code.name() + "\"}");
    }

    private static JsonObject authorization(BackendServer.Call call) {
        String header = call.header("ODGAuthorization");
        return header == null ? new JsonObject() : JsonParser.parseString(header).getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The user of the session token that the call's authorization (or its sso_token cookie) carries; 401 without one. */
    private BackendServer.Reply withUser(BackendServer.Call call, UserHandler handler) throws Exception {
        String token = text(authorization(call), "token");
        Matcher cookie = SSO_COOKIE.matcher(String.valueOf(call.header("Cookie")));
        if (token == null && cookie.find()) token = cookie.group(1);
        String email = sessions.get(String.valueOf(token));
        Store.User user = email == null ? null : server.store.users.get(email);
        return user == null ? error(401, ErrorCode.STA_006) : handler.handle(user);
    }

    private String newSession(String email) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, email);
        return token;
    }

    private BackendServer.Reply login(BackendServer.Call call) {
        JsonObject credentials = authorization(call);
        String email = text(credentials, "login");
        Store.User user = email == null ? null : server.store.users.get(email);
        if (user == null) return error(400, ErrorCode.FND_000);
        if (!user.password.equals(text(credentials, "password"))) return error(400, ErrorCode.AUTH_000);
        return server.json("{\"token\":\"" + newSession(email) + "\"}");
    }

    private BackendServer.Reply refresh(BackendServer.Call call) throws Exception {
        return withUser(call, user -> server.json("{\"token\":\"" + newSession(user.email) + "\"}"));
    }

    private BackendServer.Reply register(BackendServer.Call call) {
        RegisterUserRequest request = call.body(RegisterUserRequest.class);
        if (server.store.users.containsKey(request.getEmail())) return error(400, ErrorCode.STA_001);
        return server.json(userJson(addUser(request.getEmail(), request.getPassword().getPassword(), null, null), call));
    }

    private BackendServer.Reply recover(BackendServer.Call call) {
        String email = call.body(ForgottenPasswordRequest.class).getEmail();
        if (!server.store.users.containsKey(email)) return error(400, ErrorCode.FND_000);
        resets.put(UUID.randomUUID().toString(), email);
        return BackendServer.status(204, "");
    }

    /** A new password, with a reset token (setPassword) or in a session (oauth). */
    private BackendServer.Reply password(BackendServer.Call call) throws Exception {
        JsonObject authorization = authorization(call);
        String password = call.body(PasswordInfoRequest.class).getPassword();
        if ("setPassword".equals(text(authorization, "type"))) {
            String email = resets.remove(String.valueOf(text(authorization, "token")));
            if (email == null || !server.store.users.containsKey(email)) return error(400, ErrorCode.AUTH_005);
            server.store.users.get(email).password = password;
            return server.json("{}");
        }
        return withUser(call, user -> {
            user.password = password;
            return server.json("{}");
        });
    }

    private BackendServer.Reply status(BackendServer.Call call) {
        Store.User user = server.store.users.get(call.query.getOrDefault("email", ""));
        return server.json(new EmailStatusResponse(user == null ? UserStatus.NOT_REGISTERED : UserStatus.ACTIVE, null,
                user != null, user != null && user.primeUntil != null && user.primeUntil > System.currentTimeMillis()));
    }

    private BackendServer.Reply pushToken(BackendServer.Call call) throws Exception {
        return withUser(call, user -> {
            if (call.method.equals("PUT")) pushTokens.put(call.group(1), user.email);
            else pushTokens.remove(call.group(1));
            return server.json("true");
        });
    }

    /** A card's type by its BIN: Visa from 4, Mastercard from 5, American Express from 34 and 37; unknown otherwise. */
    private BackendServer.Reply bin(BackendServer.Call call) {
        String bin = call.group(1);
        String type = bin.startsWith("4") ? "VI" : bin.startsWith("5") ? "MD" : bin.startsWith("34") || bin.startsWith("37") ? "AX" : "??";
        return server.json(new CreditCardBinDetails(bin, type, 724, "ES", Map.of(), true));
    }

    /** Keeps the card masked to its last four digits; a new default card ends the other's default. */
    public UserCreditCards saveCard(Store.User user, JsonObject request) {
        String number = text(request, "creditCardNumber");
        boolean isDefault = request.has("isDefault") && request.get("isDefault").getAsBoolean();
        List<CreditCard> list = cards.computeIfAbsent(user.email, key -> new CopyOnWriteArrayList<>());
        if (isDefault) list.forEach(card -> card.setDefault(false));
        long now = System.currentTimeMillis();
        list.add(new CreditCard("************" + number.substring(Math.max(0, number.length() - 4)), text(request, "expirationDateMonth"),
                text(request, "expirationDateYear"), server.store.newId(), text(request, "owner"), now, now, 0, isDefault,
                text(request, "creditCardTypeId")));
        return new UserCreditCards(new ArrayList<>(list));
    }

    /** A mail with a sender and a body is kept (and answers true); another is refused. */
    private BackendServer.Reply mail(BackendServer.Call call) {
        SendMailModel mail = call.body(SendMailModel.class);
        if (mail.getFrom() == null || mail.getFrom().isEmpty() || mail.getBody() == null || mail.getBody().isEmpty()) {
            return error(400, ErrorCode.INVALID_PARAMETERS);
        }
        mails.add(mail);
        return server.json("true");
    }

    private MessagesResponse inbox(Store.User user) {
        List<MessageResponse> list = messages.getOrDefault(user.email, List.of());
        NumOfMessagesResponse counts = count(user);
        return new MessagesResponse(0, list.size(), counts.getArchived(), counts.getRead(), counts.getUnread(), counts.getTotal(), list);
    }

    private NumOfMessagesResponse count(Store.User user) {
        List<MessageResponse> list = messages.getOrDefault(user.email, List.of());
        Map<String, Long> byStatus = list.stream().collect(Collectors.groupingBy(MessageResponse::getStatus, Collectors.counting()));
        return new NumOfMessagesResponse(byStatus.getOrDefault("ARCHIVED", 0L).intValue(), byStatus.getOrDefault("READ", 0L).intValue(),
                byStatus.getOrDefault("UNREAD", 0L).intValue(), list.size());
    }

    private BackendServer.Reply markMessage(BackendServer.Call call) throws Exception {
        return withUser(call, user -> {
            List<MessageResponse> list = messages.getOrDefault(user.email, List.of());
            String status = call.body(MessageStatusPayload.class).getMessageStatus().value();
            for (int i = 0; i < list.size(); i++) {
                MessageResponse message = list.get(i);
                if (message.getId().equals(call.group(1))) {
                    list.set(i, new MessageResponse(message.getId(), message.getTitle(), message.getBody(), message.getCategory(),
                            message.getDate(), status, message.getLabels(), message.getMessageActionResponse()));
                    return BackendServer.status(204, "");
                }
            }
            return error(404, ErrorCode.FND_001);
        });
    }

    /** The customer-service queue of a booking the stand-in holds: its market's after-sales queue, open; none for another booking. */
    private BackendServer.Reply queue(BackendServer.Call call) {
        JsonElement bookingId = call.json().getAsJsonObject("variables").getAsJsonObject("queueRequest").get("bookingId");
        Store.Booking booking = bookingId == null ? null : server.store.bookings.get(bookingId.getAsLong());
        JsonObject queue = null;
        if (booking != null) {
            queue = new JsonObject();
            queue.addProperty("status", "OPEN");
            queue.addProperty("name", "HSA_MMB_" + booking.currency);
        }
        JsonObject getCSQueue = new JsonObject();
        getCSQueue.add("queue", queue);
        JsonObject data = new JsonObject();
        data.add("getCSQueue", getCSQueue);
        return server.data(data);
    }

    private BackendServer.Reply delete(Store.User user) {
        server.store.users.remove(user.email);
        profiles.remove(user.email);
        cards.remove(user.email);
        sessions.values().removeIf(user.email::equals);
        return server.json("");
    }

    /** Keeps what the app sent of [user], its new travellers, documents and codes with new ids. */
    private JsonObject update(Store.User user, JsonObject sent, BackendServer.Call call) {
        JsonArray travellers = sent.has("traveller") ? sent.getAsJsonArray("traveller") : new JsonArray();
        for (JsonElement element : travellers) {
            JsonObject traveller = element.getAsJsonObject();
            giveId(traveller);
            JsonObject profile = traveller.getAsJsonObject("profile");
            if (profile == null) continue;
            giveId(profile);
            if (profile.has("identificationList")) profile.getAsJsonArray("identificationList").forEach(id -> giveId(id.getAsJsonObject()));
            if (traveller.has("frequentFlyerList")) traveller.getAsJsonArray("frequentFlyerList").forEach(code -> giveId(code.getAsJsonObject()));
            if (profile.has("isDefault") && profile.get("isDefault").getAsBoolean()) {
                user.name = text(profile, "name");
                user.surname = text(profile, "firstLastName");
            }
        }
        JsonObject kept = sent.deepCopy();
        for (String name : new String[]{"id", "email", "status", "login", "memberships", "creditCardsCensored"}) kept.remove(name);
        profiles.put(user.email, kept);
        return userJson(user, call);
    }

    private void giveId(JsonObject object) {
        if (!object.has("id") || object.get("id").getAsLong() <= 0) object.addProperty("id", server.store.newId());
    }

    /** The user as the API answers [call] (null: a test's own look): what the app stored, with its id, e-mail, status and membership in the market the call names. */
    private JsonObject userJson(Store.User user, BackendServer.Call call) {
        JsonObject json = profiles.getOrDefault(user.email, new JsonObject()).deepCopy();
        json.addProperty("id", user.id);
        json.addProperty("email", user.email);
        json.addProperty("status", "ACTIVE");
        json.add("creditCardsCensored", server.gson.toJsonTree(cards.getOrDefault(user.email, List.of())));
        if (!json.has("traveller")) json.add("traveller", new JsonArray());
        if (user.primeUntil != null) {
            JsonObject membership = new JsonObject();
            membership.addProperty("memberId", user.id);
            membership.addProperty("name", user.name);
            membership.addProperty("lastNames", user.surname);
            membership.addProperty("expirationDate", user.primeUntil);
            membership.addProperty("website", call == null ? "GB" : PrimeArea.website(call));
            membership.addProperty("autoRenewalActive", user.autoRenewal);
            JsonArray memberships = new JsonArray();
            memberships.add(membership);
            json.add("memberships", memberships);
        }
        return json;
    }
}
