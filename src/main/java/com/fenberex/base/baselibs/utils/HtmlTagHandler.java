/*
 * Html.TagHandler that turns one custom tag into color and size spans. On the opening tag it
 * pushes the current text length and the tag's color and size attributes onto two stacks. On the
 * closing tag it pops both and spans the text written in between. The paired stacks let nested
 * tags each keep their own attributes.
 */
package com.fenberex.base.baselibs.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * <pre>
 *     desc: Html.fromHtml 的自定义标签处理，如 &lt;myfont color='#ff0101' size='15px'&gt;文字&lt;/myfont&gt;
 * </pre>
 * color is any value Color.parseColor takes; size is a number (a "px" suffix is allowed) read as dp.
 */
public class HtmlTagHandler implements Html.TagHandler {

  public String tagName;
  public Deque<Integer> starts = new ArrayDeque<>();
  public Deque<String[]> attrs = new ArrayDeque<>();

  public HtmlTagHandler(String tagName) {
    this.tagName = tagName;
  }

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    if (!tag.equalsIgnoreCase(tagName)) {
      return;
    }
    if (opening) {
      starts.push(output.length());
      attrs.push(new String[]{getAttribute(xmlReader, "color"), getAttribute(xmlReader, "size")});
      return;
    }
    // A closing tag with no matching opening tag is ignored.
    if (starts.isEmpty()) {
      return;
    }
    int start = starts.pop();
    String[] values = attrs.pop();
    int end = output.length();
    // An element with no text in it gets no span.
    if (start >= end) {
      return;
    }
    if (!TextUtils.isEmpty(values[0])) {
      try {
        output.setSpan(new ForegroundColorSpan(Color.parseColor(values[0].trim())), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    }
    if (!TextUtils.isEmpty(values[1])) {
      // Everything except digits and dots is removed, so "15px" becomes "15". Math.round turns
      // "15.6" into 16, and the true flag makes AbsoluteSizeSpan read the value as dp.
      String size = values[1].replaceAll("[^0-9.]", "");
      if (!TextUtils.isEmpty(size)) {
        try {
          output.setSpan(new AbsoluteSizeSpan(Math.round(Float.parseFloat(size)), true), start, end,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * The TagHandler API hands over no attributes, so they are read from the element the HTML
   * parser (TagSoup) is opening. Null when that can't be read.
   */
  public static String getAttribute(XMLReader xmlReader, String name) {
    try {
      // This depends on the reader class having the private fields theNewElement and theAtts. Any
      // failure yields null, and that attribute then gets no span.
      Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
      elementField.setAccessible(true);
      Object element = elementField.get(xmlReader);
      if (element == null) {
        return null;
      }
      Field attsField = element.getClass().getDeclaredField("theAtts");
      attsField.setAccessible(true);
      Attributes atts = (Attributes) attsField.get(element);
      return atts == null ? null : atts.getValue(name);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

}
