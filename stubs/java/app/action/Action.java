package app.action;

/**
 * Stand-in for a library's posted action (unidentified): work handed to a runnable to perform.
 */
public interface Action {
    void perform();
}
