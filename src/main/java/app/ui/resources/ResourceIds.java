/*
 * Shares a constant array of four theme resource ids.
 */
package app.ui.resources;

public abstract class ResourceIds {
    public static final int[] themeResourceIds = new int[]{2130968653, 2130969094, 2130969222, 2130970049};
}
