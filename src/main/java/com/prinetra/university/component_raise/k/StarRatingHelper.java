/*
 * Shows a rating out of five on the five star images of a StarListBinding, using full, half and
 * empty star drawables. The rating is rounded up to the nearest half star before the stars are
 * drawn.
 */
package com.prinetra.university.component_raise.k;

import android.widget.ImageView;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.StarListBinding;

import java.util.Arrays;
import java.util.List;

public class StarRatingHelper {

    private final StarListBinding binding;

    public StarRatingHelper(StarListBinding binding) {
        this.binding = binding;
    }

    /**
     * Doubles the rating and rounds it up, so each unit of currentRate is half a star. For example
     * 3.3 gives ceil(6.6) = 7, so startCount is 3 and hasCube is true: three full stars, a half
     * fourth star and an empty fifth. A rating of 0 leaves all five empty, and 5 or more fills all
     * five.
     */
    public void setRating(float rating){
        int currentRate = (int)Math.ceil(rating*2);
        int startCount = currentRate/2;
        boolean hasCube = currentRate%2 == 1;


        List<ImageView> ids= Arrays.asList(
                binding.starOne,
                binding.starTwo,
                binding.starThree,
                binding.starFour,
                binding.starFive
        );
        for(int i=0;i<ids.size();i++){
            ImageView imageView = ids.get(i);
            if(i<startCount){
                imageView.setImageResource(R.drawable.raise_report_icon_star_full_big);
            }else if(i==startCount&&hasCube){
                imageView.setImageResource(R.drawable.raise_report_icon_star_half_big);

            }else{
                imageView.setImageResource(R.drawable.raise_report_icon_star_vacancy_big);
            }
        }
    }

}
