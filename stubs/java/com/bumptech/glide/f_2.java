package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the image loader's experiments builder (obfuscated f_2): a map of the enabled
 * experiments by class.
 */
public class f_2 {
    public final Map<Class<?>, Object> a = new HashMap<>();
}
