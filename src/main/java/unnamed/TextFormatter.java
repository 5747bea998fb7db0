/*
 * Static helpers that turn numbers and strings into display text for Android views. They cover
 * count and price formatting, strikethrough, size and colour spans, markup stripping, and manual
 * line wrapping of a TextView. Most span helpers leave text shorter than two characters unstyled.
 * wrapTextToWidth strips markup with stripMarkup, measures each character with the view's Paint,
 * and inserts newlines so each line fits the target width.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatter {

	
	/**
	 * Returns text followed by postfix, with the postfix struck through.
	 */
	public static CharSequence concatStrikethrough(CharSequence text, CharSequence postfix) {

		// The span runs from the end of text to the end of the result, so it covers exactly the
		// postfix: "12" and "30" give "1230" with characters 2 to 4 struck. Results shorter than
		// two characters are returned as a plain String with no span.
		String newText = "" + text + postfix;
		CharSequence result;

		if(newText.length() > 1) {
			SpannableString spannable = new SpannableString(newText); 
			spannable.setSpan(new StrikethroughSpan(), text.length(), newText.length(), 
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			result = spannable;
		} else
			result = newText;

		return result;
	}

	
	/**
	 * Values of a million or more are divided by 1,000,000.0, and values of ten thousand or more
	 * by 10,000.0, before formatting: "25000" formats 2.5. Smaller and negative values come back
	 * unchanged. Input that does not parse as an int, including values above Integer.MAX_VALUE,
	 * gives an empty string.
	 */
	public static String formatCount(String value)
	{
		String out="";
		
		try {
			int valueInt = Integer.parseInt(value);
			if(valueInt >= 1000000)
				out = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), valueInt/1000000.0);
			else if(valueInt >= 10000)
				out = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), valueInt/10000.0);
			else
				out=value;
		} catch(Exception e)
		{
			e.printStackTrace();
			out="";
		}
		
		return out;
	}

	/**
	 * Like formatCount but with only the ten-thousand step, so 2000000 formats 200.0.
	 */
	public static String formatCountIfLarge(String value)
	{
		String out="";

		try {
			int valueInt = Integer.parseInt(value);
			if(valueInt >= 10000)
				out = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), valueInt/10000.0);
			else
				out=value;
		} catch(Exception e)
		{
			e.printStackTrace();
			out="";
		}

		return out;
	}

	/**
	 * When the decimal text ends with the decoded suffix, the int cast is returned instead; the
	 * cast truncates toward zero and clamps values outside the int range.
	 */
	public static String formatDouble(double val) {
		String text = String.valueOf(val);
		if(text.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
			return String.valueOf((int)val);
		} else {
			return text;
		}
	}

	/**
	 * Sets the text, wrapped to the view's measured width.
	 */
	public static void setWrappedText(TextView textView, String originalText)
	{
		wrapTextToWidth(textView, originalText, 0);
	}
	
	/**
	 * Drop-in replacement for textView.setText(text) that breaks lines so each fits targetWidth.
	 * A targetWidth of 0 uses the view's measured width.
	 */
	public static void wrapTextToWidth(TextView textView, String text, int targetWidth)
    {     
		// Only the wrapped output uses the stripped text; the measuring pass and the no-width
		// fallback set the original text with its markup.
		String stripped = stripMarkup(text);
		
        Paint textPaint = textView.getPaint();

        //dynamically get the view width if it wasn't specified
        if(targetWidth == 0){
          //tell the TextView to set the given text and measure it
          textView.setText(text);
          // With UNSPECIFIED, the view sizes itself to its content, so the measured width is the
          // text's natural unwrapped width rather than a limit from its parent.
          final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
          textView.measure(measureSpec, measureSpec);
          //set the width variable to the view's width
          targetWidth = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight(); 
        }

        //no usable width, show the text as is
        if(targetWidth <= 0){
          textView.setText(text);
          return;
        }

        // split drops trailing empty strings, so a text ending in a newline loses that last empty
        // line here; the endsWith check below keeps the final newline in that case.
        final String[] lines = stripped.replaceAll("\r", "").split("\n");
        final StringBuilder newText = new StringBuilder();
        //loop through lines
        for(int i = 0; i < lines.length; i++){
          float size = textPaint.measureText(lines[i]);
          //if the current line is larger than view width
          if(size > targetWidth){
            //loop through characters
            float lineWidth = 0.0f;
            // Example with targetWidth 10 and each character 4 wide: widths 4 and 8 are appended,
            // and 12 overflows. A newline is then added, the width resets, and the third character
            // is retried at width 4.
            for(int j = 0; j < lines[i].length(); j++){
              final char characterAt = lines[i].charAt(j);
              final float charWidth = textPaint.measureText(characterAt+"");
              lineWidth += charWidth;
              //too long? a character wider than the whole width still takes a line of its own
              if(lineWidth <= targetWidth || lineWidth == charWidth){
                newText.append(characterAt);
              } else {
                newText.append("\n");
                //step back a character and go again.
                j--;
                lineWidth = 0.0f;
              }
            }
          } else {
            newText.append(lines[i]);
          }
          newText.append("\n");
        }

        //if the original string didn't end with a new line, remove the last new line we appended.
        if(!stripped.endsWith("\n")){
          // A newline was appended after every line, so this drops only the last one; empty input
          // ends as an empty string.
          newText.deleteCharAt(newText.length() - 1);
        }

        textView.setText(newText.toString());
    }

	
	/**
	 * Zero, negatives and NaN, which fails the comparison, become 0. new BigDecimal takes the
	 * exact binary value of the double, so HALF_UP rounding turns 3.456 into 3.46 but 2.675 into
	 * 2.67.
	 */
	public static CharSequence formatPrice(double price) {
		BigDecimal bigPrice = new BigDecimal(price > 0 ? price : 0);
		return formatDouble(bigPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
	}

	/**
	 * The first span covers the title and the second covers everything after it;
	 * AbsoluteSizeSpan's int constructor takes pixels. Combined text shorter than two characters
	 * gets no spans.
	 */
	public static SpannableStringBuilder concatWithSizes(CharSequence title, int titleTextSize, CharSequence priceText, int priceTextSize) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(SpannableString.valueOf(title))
			   .append(SpannableString.valueOf(priceText));
		
		if (builder.length() > 1) {
			AbsoluteSizeSpan titleSizeSpan = new AbsoluteSizeSpan(titleTextSize);
			AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(priceTextSize);
			builder.setSpan(titleSizeSpan, 0, title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(textSizeSpan, title.length(), builder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		return builder;
	}

	public static boolean matchesPattern(String price) {
		String pattern = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		// matches requires the whole string to fit the pattern, not just a part of it; the pattern
		// is compiled again on every call.
		return Pattern.compile(pattern).matcher(price).matches();
	}

	/**
	 * Same rounding as formatPrice but without clamping, so negatives keep their sign, and NaN or
	 * an infinity makes BigDecimal throw NumberFormatException.
	 */
	public static CharSequence formatTwoDecimals(double money) {
		BigDecimal bigPrice = new BigDecimal(money);
		return formatDouble(bigPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
	}

	/**
	 * splitIndex must lie between 0 and the text length, because it ends the first span and starts
	 * the second. Text of fewer than two characters is returned uncoloured.
	 */
	public static SpannableStringBuilder colorSplit(CharSequence text, int splitIndex, int color1, int color2) {
		SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);
		if (text.length() > 1) {
			ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
			ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
			
			builder.setSpan(span1, 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(span2, splitIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder; 
	}
	
	public static String stripMarkup(String text) {
		// The four replacements run in sequence, each on the previous output, so their order
		// affects the result.
		String replaced = text.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
			        .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
			        .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
			        .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		// Matches of the final pattern are removed entirely, then surrounding whitespace is
		// trimmed.
		return Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{})).matcher(replaced).replaceAll("").trim();
	}

	/**
	 * Applies one pixel size over the whole text; empty and single-character text is returned
	 * without a span.
	 */
	public static SpannableStringBuilder sizeSpan(CharSequence text, int size) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(SpannableString.valueOf(text));
		
		if (builder.length() > 1) {
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
			builder.setSpan(sizeSpan, 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder;
	}
}
