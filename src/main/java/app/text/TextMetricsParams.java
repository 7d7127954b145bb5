/*
 * Holds the settings that decide how text is measured: a paint, a direction heuristic, a break
 * strategy and a hyphenation frequency. Equality and hashing compare the paint's measurement
 * attributes one by one and gate each on the API level. Two instances built on different paint
 * objects with the same settings therefore compare equal. Instances can be built from raw values
 * or taken from a PrecomputedText.Params.
 */
package app.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextMetricsParams {

    public TextMetricsParams(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy,
                       int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDir)
                    .build();
        }

        this.paint = paint;
        this.direction = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Takes the four settings from a platform PrecomputedText.Params.
     */
    public TextMetricsParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextMetricsParams)) {
            return false;
        }
        TextMetricsParams other = (TextMetricsParams) o;
        // Direction heuristics are compared by reference, so only the same heuristic instance
        // matches.
        return hasSameMetrics(other) && direction == other.direction;
    }

    private boolean hasSameMetrics(TextMetricsParams other) {
        // Below API 23, break strategy and hyphenation frequency are ignored, so instances that
        // differ only in those values are equal.
        if (Build.VERSION.SDK_INT >= 23
                && (breakStrategy != other.breakStrategy
                || hyphenationFrequency != other.hyphenationFrequency)) {
            return false;
        }

        // Floats are compared with !=, so 14.0 and 14.0001 differ, and a NaN value never matches
        // itself.
        if (paint.getTextSize() != other.paint.getTextSize()
                || paint.getTextScaleX() != other.paint.getTextScaleX()
                || paint.getTextSkewX() != other.paint.getTextSkewX()) {
            return false;
        }
        // Letter spacing, elegant text height and font feature settings are compared only from
        // API 21. TextUtils.equals treats two null settings as equal.
        if (Build.VERSION.SDK_INT >= 21) {
            if (paint.getLetterSpacing() != other.paint.getLetterSpacing()
                    || paint.isElegantTextHeight() != other.paint.isElegantTextHeight()
                    || !TextUtils.equals(paint.getFontFeatureSettings(),
                    other.paint.getFontFeatureSettings())) {
                return false;
            }
        }

        // The paint flags, such as antialiasing, must match exactly as a whole bit set.
        if (paint.getFlags() != other.paint.getFlags()) {
            return false;
        }

        // From API 24 the whole locale list is compared; earlier levels compare only the single
        // text locale.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!Objects.equals(other.paint.getTextLocales(), paint.getTextLocales())) {
                return false;
            }
        } else if (!paint.getTextLocale().equals(other.paint.getTextLocale())) {
            return false;
        }

        // Two null typefaces are equal; otherwise Typeface.equals decides.
        if (paint.getTypeface() == null) {
            return other.paint.getTypeface() == null;
        } else {
            return paint.getTypeface().equals(other.paint.getTypeface());
        }
    }

    @Override
    public final int hashCode() {
        // From API 24 the hash covers the locale list, as equals does.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(paint.getTextSize(),
                    paint.getTextScaleX(),
                    paint.getTextSkewX(),
                    paint.getLetterSpacing(),
                    paint.getFlags(),
                    paint.getTextLocales(),
                    paint.getTypeface(),
                    paint.isElegantTextHeight(),
                    direction,
                    breakStrategy,
                    hyphenationFrequency);
        } else if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and 22, break strategy and hyphenation frequency hash as 0, consistent
            // with equals ignoring them below API 23; API 23 hashes their real values.
            return Objects.hash(paint.getTextSize(),
                    paint.getTextScaleX(),
                    paint.getTextSkewX(),
                    paint.getLetterSpacing(),
                    paint.getFlags(),
                    paint.getTextLocale(),
                    paint.getTypeface(),
                    paint.isElegantTextHeight(),
                    direction,
                    Build.VERSION.SDK_INT >= 23 ? breakStrategy : 0,
                    Build.VERSION.SDK_INT >= 23 ? hyphenationFrequency : 0);
        } else {
            // Below API 21, letter spacing and elegant text height are left out, as equals skips
            // them there.
            return Objects.hash(paint.getTextSize(),
                    paint.getTextScaleX(),
                    paint.getTextSkewX(),
                    paint.getFlags(),
                    paint.getTextLocale(),
                    paint.getTypeface(),
                    direction,
                    breakStrategy,
                    hyphenationFrequency);
        }
    }

    @Override
    public final String toString() {
        // Builds a debug string of the same attributes and adds font variation settings from API
        // 26, which equals does not compare.
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        if (Build.VERSION.SDK_INT >= 21) {
            builder.append(", letterSpacing=" + paint.getLetterSpacing());
            builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=" + paint.getTextLocales());
        } else {
            builder.append(", textLocale=" + paint.getTextLocale());
        }
        builder.append(", typeface=" + paint.getTypeface());
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        builder.append(", textDir=" + direction);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }

    /**
     * The paint's attributes define equality, so later changes to this paint change the results of
     * equals and hashCode.
     */
    public final TextPaint paint;
    /**
     * Compared by reference in equals.
     */
    public final TextDirectionHeuristic direction;
    /**
     * Compared in equals only from API 23.
     */
    public final int breakStrategy;
    /**
     * Compared in equals only from API 23, like the break strategy.
     */
    public final int hyphenationFrequency;
}
