package app.sessions;

/**
 * Stand-in for Firebase Sessions' SessionEvent: the app-quality session event that is sent through
 * the data transport. Only passed along, never read, by the code here.
 */
public class SessionEvent {
}
