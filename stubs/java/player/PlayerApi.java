package player;

/**
 * Stand-in for the video player interface that the player controls drive.
 */
public interface PlayerApi {
}
