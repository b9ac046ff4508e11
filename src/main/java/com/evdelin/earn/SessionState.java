package com.evdelin.earn;

/**
 * Process-wide static state, so every caller shares one session. Strings start empty rather than
 * null and loggedIn starts false until a setter changes them.
 */
public class SessionState {
    private static String sessionId = "";
    private static boolean loggedIn = false;
    private static String nickname = "";
    private static String avatarUrl = "";

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        SessionState.sessionId = sessionId;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean loggedIn) {
        SessionState.loggedIn = loggedIn;
    }

    public static String getNickname() {
        return nickname;
    }

    public static void setNickname(String nickname) {
        SessionState.nickname = nickname;
    }

    public static String getAvatarUrl() {
        return avatarUrl;
    }

    public static void setAvatarUrl(String avatarUrl) {
        SessionState.avatarUrl = avatarUrl;
    }
}
