/*
 * Turns a GradientConfig into a GradientDrawable. GradientConfig bundles shape, corner radii,
 * stroke, gradient colors and geometry, plus a solid color, and field defaults cover whatever a
 * constructor leaves out. createGradientDrawable copies each setting onto a new drawable. A
 * non-null colors array makes a gradient; otherwise the solid color fills the shape.
 */
package com.tornetec.besttimer.pluginwidget.f;

import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable工具类
 */

public class GradientDrawables {
    public static GradientDrawable createGradientDrawable(GradientConfig config) {
        // Colors may be null here; in that case the solid color is applied further down.
        GradientDrawable drawable = new GradientDrawable(config.getOrientation(),
                config.getColors());
        drawable.setCornerRadius(config.getCornerRadius());
        // Per-corner radii, when given, are set after the single radius and so replace it.
        if (config.getCornerRadii() != null) {
            drawable.setCornerRadii(config.getCornerRadii());
        }

        // The stroke is read without a null check, so each config must carry a StrokeStyle. The
        // default one has width 0 and color 0.
        GradientConfig.StrokeStyle stroke = config.getStroke();
        drawable.setStroke(stroke.getWidth(), stroke.getColor(), stroke.getDashWidth(),
                stroke.getDashGap());
        drawable.setShape(config.getShape());
        drawable.setGradientType(config.getGradientType());
        drawable.setGradientCenter(config.getCenterX(), config.getCenterY());
        drawable.setGradientRadius(config.getGradientRadius());
        // setColor would replace the gradient, so the solid color is used only when no gradient
        // colors are set.
        if (config.getColors() == null) {
            drawable.setColor(config.getSolidColor());
        }
        return drawable;
    }

    /**
     * gradient、shape drawable配置。
     */
    public static class GradientConfig {

        /**
         * stroke赋值
         */
        public static class StrokeStyle {
            private int color;
            private float dashGap;
            private float dashWidth;
            private int width;

            /**
             * Solid stroke: a dash width of 0 turns dashing off.
             */
            public StrokeStyle(int width, int color) {
                this(width, color, 0f, 0f);
            }

            /**
             * Dashed stroke: dashWidth and dashGap are the lengths of each dash and of each gap.
             */
            public StrokeStyle(int width, int color, float dashWidth,
                               float dashGap) {
                this.width = width;
                this.color = color;
                this.dashWidth = dashWidth;
                this.dashGap = dashGap;
            }

            public int getColor() {
                return color;
            }

            public float getDashGap() {
                return dashGap;
            }

            public float getDashWidth() {
                return dashWidth;
            }

            public int getWidth() {
                return width;
            }

        }

        /**
         * Field defaults stay in force for whatever a constructor does not assign: a top-to-bottom
         * linear gradient, a rectangle, no corner radius and a transparent fill.
         */
        private GradientDrawable.Orientation orientation = GradientDrawable
                .Orientation.TOP_BOTTOM;
        private int[] colors = null;
        private float cornerRadius = 0;
        private float[] cornerRadii = null;
        private StrokeStyle stroke = new StrokeStyle(0, 0);
        private int shape = GradientDrawable.RECTANGLE;

        private int gradientType = GradientDrawable.LINEAR_GRADIENT;
        /**
         * The gradient center is given as fractions of the bounds, with 0.5 being the middle.
         */
        private float centerX = 0.5f;
        private float centerY = 0.5f;
        /**
         * Only radial gradients use this radius.
         */
        private float gradientRadius = 0.5f;

        /**
         * Transparent; applied only when colors is null.
         */
        private int solidColor = 0x00000000;

        // for shape stroke and cornerRadius
        public GradientConfig(float cornerRadius, StrokeStyle stroke) {
            // Leaves colors null and solidColor transparent, so the result is an outline with the
            // given stroke and radius.
            this.cornerRadius = cornerRadius;//选填
            this.stroke = stroke;//选填
        }

        // for shape and solid color
        public GradientConfig(float cornerRadius, int solidColor) {
            // A filled shape with one radius and the default stroke of width 0.
            this.cornerRadius = cornerRadius;//选填
            this.solidColor = solidColor;//必填
        }

        // for shape and solid color cornerRadii
        public GradientConfig(float[] cornerRadii, int solidColor) {
            // GradientDrawable reads corner radii as x/y pairs for the corners, starting top-left
            // and going clockwise, so eight values are expected.
            this.cornerRadii = cornerRadii;//选填
            this.solidColor = solidColor;//必填
        }

        // for shape stroke and solid color cornerRadii
        public GradientConfig(float[] cornerRadii, StrokeStyle stroke, int solidColor) {
            this.cornerRadii = cornerRadii;//选填
            this.stroke = stroke;//选填
            this.solidColor = solidColor;//必填
        }

        // for shape stroke and solid color cornerRadius
        public GradientConfig(float cornerRadius, StrokeStyle stroke, int solidColor) {
            this.cornerRadius = cornerRadius;//选填
            this.stroke = stroke;//选填
            this.solidColor = solidColor;//必填
        }

        // for complete usage
        public GradientConfig(GradientDrawable.Orientation orientation,
                              int[] colors,
                              float cornerRadius,
                              float[] cornerRadii,
                              StrokeStyle stroke,
                              int shape,
                              int gradientType,
                              float centerX,
                              float centerY,
                              float gradientRadius,
                              int solidColor) {
            // With non-null colors the gradient wins and solidColor is not applied. gradientType
            // picks linear, radial or sweep, and orientation sets the direction of a linear
            // gradient.
            this.orientation = orientation;//必填
            this.colors = colors;//必填
            this.cornerRadius = cornerRadius;//选填
            this.cornerRadii = cornerRadii;//选填
            this.stroke = stroke;//选填
            this.shape = shape;//选填
            this.gradientType = gradientType;//选填
            this.centerX = centerX;//选填
            this.centerY = centerY;//选填
            this.gradientRadius = gradientRadius;//选填
            this.solidColor = solidColor;//必填
        }

        public int getSolidColor() {
            return solidColor;
        }

        public int[] getColors() {
            return colors;
        }

        public GradientDrawable.Orientation getOrientation() {
            return orientation;
        }

        public float[] getCornerRadii() {
            return cornerRadii;
        }

        public StrokeStyle getStroke() {
            return stroke;
        }

        public float getCenterX() {
            return centerX;
        }

        public float getCenterY() {
            return centerY;
        }

        public int getGradientType() {
            return gradientType;
        }

        public float getGradientRadius() {
            return gradientRadius;
        }

        public float getCornerRadius() {
            return cornerRadius;
        }

        public int getShape() {
            return shape;
        }
    }
}
