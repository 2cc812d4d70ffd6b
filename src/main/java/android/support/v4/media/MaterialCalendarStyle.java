/*
 * Builds the day, year and range item styles and a divider paint for the material calendar from
 * the current theme. The constructor resolves the calendar style attribute to a style resource,
 * reads that style through the material calendar styleable, turns each referenced style resource
 * id into an item style, and takes the divider color from a color state list in the same array.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.drasavel.math.R;

import calendar.ItemStyle;
import db.AttrResolver;
import material.Styleables;
import res.ResourceHelper;

public final class MaterialCalendarStyle {
    public Object yearStyle;
    public Object todayStyle;
    public Object selectedDayStyle;
    public Object rangeStyle;
    public Object invalidDayStyle;
    public Object dayTextStyle;
    public Object dayStyle;
    public Object dividerPaint;

    public MaterialCalendarStyle(Context context) {
        String string = MaterialCalendar.class.getCanonicalName();
        int n = R.attr.materialCalendarStyle;
        TypedArray attributes = context.obtainStyledAttributes(AttrResolver.resolve(context, n, string).data,
                Styleables.materialCalendar);
        // The numeric indices are positions in the styleable array passed to
        // obtainStyledAttributes; a missing attribute yields resource id 0, which is passed on to
        // ItemStyle.create as is.
        this.dayStyle = ItemStyle.create(context, attributes.getResourceId(4, 0));
        this.invalidDayStyle = ItemStyle.create(context, attributes.getResourceId(8, 0));
        this.selectedDayStyle = ItemStyle.create(context, attributes.getResourceId(3, 0));
        this.todayStyle = ItemStyle.create(context, attributes.getResourceId(5, 0));
        ColorStateList colors = ResourceHelper.getColorStateList(context, attributes, 7);
        this.rangeStyle = ItemStyle.create(context, attributes.getResourceId(9, 0));
        this.dayTextStyle = ItemStyle.create(context, attributes.getResourceId(10, 0));
        this.yearStyle = ItemStyle.create(context, attributes.getResourceId(2, 0));
        Paint paint = new Paint();
        this.dividerPaint = paint;
        // The paint uses only the default color of the state list, so per-state colors are not
        // applied to the divider.
        paint.setColor(colors.getDefaultColor());
        // Recycle must stay after the last read from the array, because a recycled TypedArray
        // cannot be read again.
        attributes.recycle();
    }
}
