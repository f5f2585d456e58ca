/*
 * Carries one testimonial's image URL, which only getImageurl exposes.
 */
package com.app.mistfmg.model.testimonial;

import H5.b_2;

import java.io.Serializable;

public class TestimonialData implements Serializable
{

    @b_2("imageurl")
    private String imageUrl;

    public String getImageurl() {
        return imageUrl;
    }

}
