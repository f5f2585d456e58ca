// A stand-in for the app's backend, for tests and the local start: sign-in by password or OTP,
// registration, tokens, passwords, the profile, the ID card and batch codes.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.util.Base64;

final class Account {

    /**
     * Handlers registered through auth read the caller's user record from c.user; the handlers
     * registered through open do not use it. Authenticate is served under both the app and the
     * exam path.
     */
    static void routes() {
        open("POST", Account::validateLogin, "/api/app/ValidateLogin");
        open("POST", Account::otpLogin, "/api/app/OTPverificationLogin");
        open("POST", Account::verifyOtp, "/api/app/OTPverification");
        open("POST", Account::register, "/api/app/Register");
        open("GET", Account::authenticate, "/api/app/Authenticate", "/api/exam/Authenticate");
        open("POST", Account::forgotPassword, "/api/app/account/forgot-password");
        open("GET", c -> ok("Success", state.get("countries")), "/api/app/getCountry");
        open("GET", Account::universities, "/api/app/getUniversity");
        open("GET", Account::appVersion, "/api/app/getAppVersion");
        auth("POST", Account::changePassword, "/api/app/account/postChangePassword");
        auth("POST", Account::updateProfile, "/api/app/UpdateProfile");
        auth("GET", Account::iCard, "/api/app/getICard");
        auth("POST", Account::notificationToken, "/api/app/postNotificationToken");
        auth("POST", Account::registerToBatch, "/api/app/registerToBatch");
    }

    /** Username is the e-mail, the mobile number or the user id. */
    static JsonObject validateLogin(Call c) {
        // Only the name is trimmed, so spaces around the password count. E-mail and user id match
        // case-insensitively, the mobile exactly as typed (no digit stripping here, unlike the OTP
        // routes).
        String name = c.b("Username").trim();
        String password = c.b("Password");
        if (name.isEmpty() || password.isEmpty()) return fail("Please enter user name and password.");
        for (JsonObject user : items("users")) {
            boolean named = name.equalsIgnoreCase(str(user, "emailid")) || name.equals(str(user, "mobile"))
                    || name.equalsIgnoreCase(str(user, "userid"));
            // A user whose name matches but whose password does not is skipped, not rejected, so
            // the search goes on; the first user in list order who passes both checks is signed
            // in.
            if (named && password.equals(str(user, "password"))) return signedIn(user, "Login successful.");
        }
        return fail("Invalid user name or password.");
    }

    /** Sends an OTP to a registered mobile number; the app reads it from Data.role. */
    static JsonObject otpLogin(Call c) {
        // A number typed as "+91 98765-43210" becomes "919876543210", which must equal the stored
        // mobile exactly.
        String mobile = digits(c.b("Mobile"));
        JsonObject user = byMobile(mobile);
        if (user == null) return fail("This mobile number is not registered.");
        JsonObject pending = new JsonObject();
        pending.addProperty("profileid", num(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("firstname", str(user, "firstname"));
        data.addProperty("mobile", mobile);
        data.addProperty("countrycode", str(user, "countrycode"));
        // The pending entry is keyed by the digit-only mobile, so a new OTP replaces any earlier
        // one for that number, a pending registration included.
        data.addProperty("role", issueOtp(mobile, pending));
        return ok("OTP sent to your mobile number.", data);
    }

    /** Checks the OTP last sent to Mobile: signs the user in, or creates the registered user. */
    static JsonObject verifyOtp(Call c) {
        String mobile = digits(c.b("Mobile"));
        JsonObject pending = sub(state, "pending").getAsJsonObject(mobile);
        // OTPs are compared as text, so leading zeros count: "0042" must be sent as "0042", not
        // "42".
        if (pending == null || !str(pending, "otp").equals(c.b("OTP").trim())) return fail("Invalid OTP.");
        // The entry is removed only after a correct OTP, so each OTP verifies once, and a wrong
        // guess leaves it pending.
        sub(state, "pending").remove(mobile);
        // A login entry holds only profileid; a registration entry holds the whole form under
        // "user".
        if (!pending.has("user")) return signedIn(byId("users", num(pending, "profileid")), "Login successful.");
        JsonObject user = pending.getAsJsonObject("user");
        // Registration is checked again here because another sign-up may have taken the number or
        // e-mail since the OTP was sent.
        if (byMobile(mobile) != null || byEmail(str(user, "emailid")) != null) return fail("This e-mail or mobile number is already registered.");
        int id = nextId("users");
        user.addProperty("id", id);
        // For example, id 7 gives user id "S1007".
        user.addProperty("userid", "S" + (1000 + id));
        user.add("joindate", now());
        state.getAsJsonArray("users").add(user);
        return signedIn(user, "Registration successful.");
    }

    /** Keeps the form until the OTP sent in Data is verified. */
    static JsonObject register(Call c) {
        String mobile = digits(c.b("Mobile"));
        String email = c.b("EmailId").trim();
        if (c.b("FirstName").isBlank() || email.isEmpty() || mobile.isEmpty() || c.b("Password").isEmpty()) {
            return fail("Please fill in all required fields.");
        }
        if (byMobile(mobile) != null || byEmail(email) != null) return fail("This e-mail or mobile number is already registered.");
        JsonObject user = new JsonObject();
        for (String key : new String[] {"FirstName", "LastName", "EmailId", "CountryCode", "Country", "University", "Password"}) {
            // Keys are lower-cased, so "EmailId" is stored as "emailid", the name that byEmail and
            // validateLogin read.
            user.addProperty(key.equals("Password") ? "password" : key.toLowerCase(), c.b(key).trim());
        }
        user.addProperty("mobile", mobile);
        user.addProperty("role", "Student");
        user.addProperty("isactive", true);
        user.addProperty("istermconditionaccepted", false);
        user.add("batchids", new JsonArray());
        JsonObject pending = new JsonObject();
        pending.add("user", user);
        // The user is not added to users yet; that happens only in verifyOtp. The OTP itself is
        // the response's Data.
        return ok("OTP sent to your mobile number.", new JsonPrimitive(issueOtp(mobile, pending)));
    }

    /** A new token for a user who has just passed a password or OTP check. */
    static JsonObject authenticate(Call c) {
        JsonObject user = byId("users", c.qInt("profileId"));
        // "verified" is set only by signedIn, after a password or OTP check.
        if (user == null || !bool(user, "verified")) return fail("Please log in first.");
        // 160 random bits in base 36 give a token of up to 31 characters. Each call replaces the
        // user's earlier token.
        String token = new BigInteger(160, RANDOM).toString(36);
        user.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        return ok("Success", data);
    }

    static JsonObject forgotPassword(Call c) {
        // This only checks that the e-mail exists; nothing is sent and nothing is changed.
        if (byEmail(c.b("EmailId").trim()) == null) return fail("No account is registered with this e-mail.");
        return ok("A link to reset your password has been sent to your e-mail.", null);
    }

    static JsonObject universities(Call c) {
        int country = c.qInt("countryId");
        JsonArray list = new JsonArray();
        // A countryId of zero or less lists every university.
        for (JsonObject u : items("universities")) if (country <= 0 || num(u, "countryid") == country) list.add(u);
        return ok("Success", list);
    }

    static JsonObject appVersion(Call c) {
        JsonObject version = state.getAsJsonObject("appversions").getAsJsonObject(c.q("platform"));
        return version == null ? fail("Unknown platform.") : ok("Success", version);
    }

    static JsonObject changePassword(Call c) {
        JsonObject user = c.user;
        // The userid query is optional; when it is empty the check is skipped.
        if (!c.q("userid").isEmpty() && !c.q("userid").equals(str(user, "userid"))) return fail("Invalid user.");
        // The current password is checked first, so a wrong current password fails even when the
        // confirmation also mismatches.
        if (!c.b("CurrentPassword").equals(str(user, "password"))) return fail("Current password is incorrect.");
        String password = c.b("Password");
        if (password.isEmpty()) return fail("Please enter new password.");
        if (!password.equals(c.b("ConfirmPassword"))) return fail("Confirm password mismatch.");
        user.addProperty("password", password);
        return ok("Password changed successfully.", null);
    }

    /** key=termcondition stores the consent, key=photo a data:image/...;base64 photo. */
    static JsonObject updateProfile(Call c) {
        JsonObject user = c.user;
        if (!c.b("id").isEmpty() && toInt(c.b("id")) != num(user, "id")) return fail("Invalid profile.");
        switch (c.q("key")) {
            case "termcondition" -> user.addProperty("istermconditionaccepted", Boolean.parseBoolean(c.b("istermconditionaccepted")));
            case "photo" -> {
                String photo = c.b("photo");
                int semicolon = photo.indexOf(';');
                int comma = photo.indexOf(',');
                // The photo needs a semicolon and then a comma after it, as in
                // "data:image/png;base64,iVBOR…", where the semicolon is at 14 and the comma at
                // 21.
                if (!photo.startsWith("data:image/") || semicolon < 0 || comma < semicolon) return fail("Invalid photo.");
                // The MIME decoder skips line breaks in the payload. The basic encoder then
                // re-encodes the bytes without them.
                byte[] bytes = Base64.getMimeDecoder().decode(photo.substring(comma + 1));
                // Index 11 is just past "data:image/", so the subtype becomes the extension, e.g.
                // "photo-<millis>.png".
                user.addProperty("photo", "photo-" + System.currentTimeMillis() + "." + photo.substring(11, semicolon));
                user.addProperty("photodata", Base64.getEncoder().encodeToString(bytes));
            }
            // An unknown key fails before anything on the user is changed.
            default -> {
                return fail("Unknown profile field.");
            }
        }
        return ok("Profile updated successfully.", view(user));
    }

    /** The ID card: the user's first batch and a QR code image. */
    static JsonObject iCard(Call c) {
        JsonArray batchIds = c.user.getAsJsonArray("batchids");
        if (batchIds.isEmpty()) return fail("You are not registered in any batch yet.");
        // Only the first batch the user joined appears on the card.
        JsonObject card = Content.batchView(batch(batchIds.get(0).getAsInt()));
        card.addProperty("id", num(c.user, "id"));
        card.addProperty("profilid", num(c.user, "id"));
        card.addProperty("registrationno", str(c.user, "registrationno"));
        card.addProperty("qrcodepath", MEDIA + "/files/qr.png");
        return ok("Success", card);
    }

    static JsonObject notificationToken(Call c) {
        if (c.b("tokenkey").isBlank()) return fail("Token is missing.");
        c.user.addProperty("notificationtoken", c.b("tokenkey"));
        return ok("Token saved.", null);
    }

    static JsonObject registerToBatch(Call c) {
        for (JsonObject batch : items("batches")) {
            // Codes match case-insensitively after the query is trimmed. The loop ends at the
            // first batch whose code matches.
            if (!str(batch, "code").equalsIgnoreCase(c.q("batchcode").trim())) continue;
            if (member(c.user, num(batch, "batchid"))) return fail("You are already registered in this batch.");
            c.user.getAsJsonArray("batchids").add(num(batch, "batchid"));
            return ok("Batch registered successfully.", null);
        }
        return fail("Invalid batch code.");
    }

    private static JsonObject signedIn(JsonObject user, String message) {
        // Marking the user verified is what lets authenticate hand out a token for this profile
        // id.
        user.addProperty("verified", true);
        return ok(message, view(user));
    }

    private static String issueOtp(String mobile, JsonObject pending) {
        // The OTP is zero-padded to four digits, so a draw of 42 gives "0042", and every OTP lies
        // between "0000" and "9999".
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        pending.addProperty("otp", otp);
        sub(state, "pending").add(mobile, pending);
        return otp;
    }

    private static String digits(String s) {
        // Every non-digit is removed; input without digits gives "", which byMobile never matches.
        return s.replaceAll("\\D", "");
    }

    private static JsonObject byMobile(String mobile) {
        // An empty mobile matches no one, even a user stored with an empty mobile.
        for (JsonObject user : items("users")) if (!mobile.isEmpty() && mobile.equals(str(user, "mobile"))) return user;
        return null;
    }

    private static JsonObject byEmail(String email) {
        // E-mails match case-insensitively, the same way validateLogin compares them.
        for (JsonObject user : items("users")) if (!email.isEmpty() && email.equalsIgnoreCase(str(user, "emailid"))) return user;
        return null;
    }
}
