package W4;

import java.io.File;

/**
 * Stand-in for a device-check helper: true when the emulator's pipe devices are present.
 */
public final class h_2 {
    private h_2() {
    }

    public static boolean g() {
        return new File("/dev/qemu_pipe").exists() || new File("/dev/socket/qemud").exists();
    }
}
