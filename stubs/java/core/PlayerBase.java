package core;

import java.util.HashSet;
import java.util.Set;

import player.PlayerApi;

/**
 * Stand-in for the video player's base class: the commands the player currently allows.
 */
public abstract class PlayerBase implements PlayerApi {
    public final Set<Integer> availableCommands = new HashSet<>();

    public boolean isCommandAvailable(int command) {
        return availableCommands.contains(command);
    }
}
