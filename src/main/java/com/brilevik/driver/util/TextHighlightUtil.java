/*
 * Colours every case-insensitive occurrence of any of the given keywords in a text. It does this
 * by joining the trimmed, quoted keywords into one alternation regex. The result is always a
 * SpannableString of the original text, left unstyled when the text or keywords are null or empty.
 */
package com.brilevik.driver.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlightUtil {

      public static SpannableString highlightKeywords(String text, List<String> keywords, int color) {
          // A null text becomes an empty string, so the caller never receives null.
          SpannableString spannableString = new SpannableString(text == null ? "" : text);

          if (text == null || text.isEmpty() || keywords == null || keywords.isEmpty()) {
              return spannableString;
          }

          StringBuilder patternBuilder = new StringBuilder();
          for (String keyword : keywords) {
              if (keyword != null && !keyword.trim().isEmpty()) {
                  // Pattern.quote makes characters such as "." or "*" match literally. Trimming
                  // means " ab " matches "ab" with no spaces.
                  patternBuilder.append(Pattern.quote(keyword.trim())).append("|");
              }
          }

          if (patternBuilder.length() == 0) {
              return spannableString;
          }

          // Drops the trailing "|": the keywords "ab" and "cd" become \Qab\E|\Qcd\E.
          patternBuilder.setLength(patternBuilder.length() - 1);
          
          Pattern pattern = Pattern.compile(patternBuilder.toString(), Pattern.CASE_INSENSITIVE);
          Matcher matcher = pattern.matcher(text.toLowerCase());

          // Matches never overlap, and at any one position the earlier keyword in the list wins.
          // With keywords "a" and "ab", the text "ab" colours only "a".
          while (matcher.find()) {
              int start = matcher.start();
              int end = matcher.end();
              ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
              spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }

          return spannableString;
      }
}
