/*
 * Static helpers that prepare text for TextView. setWrappedTextWidth wraps text by hand: it cleans
 * it with normalizeText, measures characters with the view's Paint and inserts line breaks. Number
 * helpers round to two decimals and pass the result through formatDouble, or shorten large counts
 * with format strings from StringDecoder, giving an empty string when parsing fails. The rest
 * build spanned text with colors, absolute sizes or strikethrough.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

    /**
     * 设置文本，按控件测量宽度自动插入换行
     */
    public static void setWrappedText(TextView tv, String plainText) {
        setWrappedTextWidth(tv, plainText, 0);
    }

    /**
     * 最多保留两位有效小数
     */
    public static CharSequence formatDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value, so halves can round down: 1.005 is
        // stored just below and becomes 1.0, while 3.14159 becomes 3.14.
        return formatDouble(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 依次执行几组替换，再删除所有匹配的片段并去掉首尾空白
     */
    public static String normalizeText(String txt) {
        // replaceAll reads the first argument as a regex and the second as a replacement template.
        // Each pass works on the previous pass's output, so the order matters. A null txt throws.
        txt = txt.replaceAll(StringDecoder.of(new byte[]{}, new byte[]{}), StringDecoder.of(new byte[]{}, new byte[]{}));
        txt = txt.replaceAll(StringDecoder.of(new byte[]{}, new byte[]{}), StringDecoder.of(new byte[]{}, new byte[]{}));
        txt = txt.replaceAll(StringDecoder.of(new byte[]{}, new byte[]{}), StringDecoder.of(new byte[]{}, new byte[]{}));
        txt = txt.replaceAll(StringDecoder.of(new byte[]{}, new byte[]{}), StringDecoder.of(new byte[]{}, new byte[]{}));

        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(StringDecoder.of(new byte[]{}, new byte[]{}));
        matcher = pattern.matcher(txt);

        txt = matcher.replaceAll("");
        return txt.trim();

    }

    /**
     * 最多保留两位有效小数，不足两位则不保留，且小于等于0时显示为0
     */
    public static CharSequence formatNonNegative(double value) {
        // NaN and negatives both fail value > 0 and become 0, which also keeps NaN out of the
        // BigDecimal constructor, since that constructor rejects it.
        return formatDouble(new BigDecimal(value > 0 ? value : 0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 文本以固定后缀结尾时返回整数形式，否则原样返回
     */
    public static String formatDouble(double value) {
        String text = String.valueOf(value);
        if (text.endsWith(StringDecoder.of(new byte[]{}, new byte[]{}))) {
            // The cast truncates toward zero, and values beyond the int range clamp to its limits.
            text = String.valueOf((int) value);
        }
        return text;
    }

    /**
     * 大于等于一百万或一万时按对应单位缩写格式化，否则原样返回；非数字返回空串
     */
    public static String abbreviateCount(String data) {
        try {
            // Non-numeric, null or out-of-range input throws here and yields "". For example,
            // 25000 falls in the second range and formats 2.5, while 2500000 formats 2.5 from the
            // first. Negatives stay unchanged.
            int count = Integer.parseInt(data);
            if (count >= 1000 * 1000) {
                data = String.format(StringDecoder.of(new byte[]{}, new byte[]{}), count / (1000.0 * 1000.0));
            } else if (count >= 1000 * 10) {
                data = String.format(StringDecoder.of(new byte[]{}, new byte[]{}), count / (1000.0 * 10.0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return data;
    }

    public static SpannableStringBuilder colorSplit(CharSequence text, int splitIndex, int color1, int color2) {
        SpannableStringBuilder spanBuilder = SpannableStringBuilder.valueOf(text);
        // Text of zero or one character gets no spans. splitIndex must lie between 0 and the
        // length, or setSpan throws.
        if (text.length() > 1) {
            ForegroundColorSpan foregroundSpan1 = new ForegroundColorSpan(color1);
            ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(color2);
            spanBuilder.setSpan(foregroundSpan1, 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(foregroundSpan2, splitIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanBuilder;
    }

    /**
     * 大于等于一万时按万为单位格式化，否则原样返回；非数字返回空串
     */
    public static String abbreviateByTenThousand(String data) {
        try {
            int count = Integer.parseInt(data);
            if (count >= 10000) {
                // For example, 15000 passes 1.5 to the format string, while 9999 is returned as
                // given.
                data = String.format(StringDecoder.of(new byte[]{}, new byte[]{}), count / (10000.0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return data;
    }

    /**
     * 设置文本，按给定宽度自动插入换行；宽度为0时先测量控件宽度
     */
    public static void setWrappedTextWidth(TextView tv, String plainText, int width) {
        // The cleaned text is what gets wrapped, but both early paths show the original plainText.
        String strText = normalizeText(plainText);
        float textViewMaxWidth;
        Paint textViewPaint = tv.getPaint();
        if (width == 0) {
            tv.setText(plainText);
            // An UNSPECIFIED spec lets the view take the natural width of the unwrapped plain
            // text, from which padding is then subtracted.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);
            width = tv.getMeasuredWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        }

        textViewMaxWidth = width;// 限制文本宽度

        if ((int) textViewMaxWidth <= 0) {
            tv.setText(plainText);
            return;
        }
        // Carriage returns are dropped so CRLF line ends split like LF; split also drops trailing
        // empty strings.
        String text = strText.replaceAll("\r", "");
        String[] paragraphs = text.split("\n");

        StringBuilder sb = new StringBuilder();
        // 计算段落
        for (String paragraph : paragraphs) {
            float textPragraphWidth = textViewPaint.measureText(paragraph);
            if (textPragraphWidth <= textViewMaxWidth) {
                sb.append(paragraph);
            } else {
                float lineWidth = 0;
                // When a character would overflow the line, a break is added and i steps back, so
                // the same character starts the new line.
                for (int i = 0; i != paragraph.length(); ++i) {
                    char ch = paragraph.charAt(i);
                    lineWidth += textViewPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= textViewMaxWidth) {
                        sb.append(ch);
                    } else {
                        sb.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }
            // Every paragraph ends with a newline, and the last one is removed unless the cleaned
            // text itself ended with one. For example, empty text gives "\n" and then "".
            sb.append("\n");
        }

        // remove last '\n'
        if (!strText.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        tv.setText(sb.toString());
    }

    /**
     * 拼接，第一个字符串size是firstFontSize，后面一段是secondFontSize
     */
    public static SpannableStringBuilder concatWithSizes(CharSequence firstText, int firstFontSize, CharSequence secondText, int secondFontSize) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(SpannableString.valueOf(firstText)).append(SpannableString.valueOf(secondText));
        // Spans are set only when the joined text is longer than one character. The first size
        // covers firstText and the second covers the rest, both in pixels.
        if (spanBuilder.length() > 1) {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(firstFontSize);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(secondFontSize);
            spanBuilder.setSpan(span1, 0, firstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(span2, firstText.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanBuilder;
    }

    public static CharSequence concatStrikethrough(CharSequence lhs, CharSequence rhs) {
        // Joining through a String drops any spans on lhs and rhs; only the rhs part gets struck
        // through.
        CharSequence text = "" + lhs + rhs;
        if (text.length() > 1) {
            SpannableString span = new SpannableString(text);
            StrikethroughSpan strike = new StrikethroughSpan();
            span.setSpan(strike, lhs.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
        return text;
    }

    public static SpannableStringBuilder sizedText(CharSequence text, int fontSize) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(SpannableString.valueOf(text));
        // Empty or single-character text is returned without a size span.
        if (spanBuilder.length() > 1) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(fontSize);
            spanBuilder.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanBuilder;
    }


    /**
     * 整串是否匹配固定的模式
     */
    public static boolean matchesPattern(String str) {
        // The pattern is compiled on every call, and matches needs the whole string to fit it.
        Pattern pattern = Pattern.compile(StringDecoder.of(new byte[]{}, new byte[]{}));
        return pattern.matcher(str).matches();
    }

}
