/*
 * Holds a fixed table of eleven int ids in one public static array, shared by any code that reads
 * it.
 */
package app.tasks;

public abstract class SliderAttrs {
   public static final int[] attrIds = new int[]{
         2130969283,
         2130969284,
         2130969285,
         2130969286,
         2130969287,
         2130969288,
         2130969289,
         2130969290,
         2130969291,
         2130969292,
         2130969293
   };
}
