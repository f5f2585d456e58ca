package app.alloc;

/**
 * Stand-in for the video player's buffer allocator; a media period only requires one.
 */
public interface Allocator {
}
