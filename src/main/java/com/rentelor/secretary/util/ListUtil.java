/*
 * Sorts a list in place by one named property. Each comparison reads the property from both items
 * by reflection in getValue, puts nulls before values, and flips the sign for descending order. A
 * missing property is logged and read as null.
 */
package com.rentelor.secretary.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 列表排序：sorts a list in place by one property (its getter, or else the field), "asc" or
 * "desc". Nulls come first in ascending order.
 */
public class ListUtil {

    public static <T> void sort(List<T> list, final String property, final String order) {
        if (list == null || list.size() < 2) {
            return;
        }
        // Any order other than "desc" sorts ascending, whatever its case, and so does null.
        final boolean desc = "desc".equalsIgnoreCase(order);
        Collections.sort(list, new Comparator<T>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(T a, T b) {
                Object va = getValue(a, property);
                Object vb = getValue(b, property);
                int result;
                if (va == null || vb == null) {
                    // Nulls rank below any value, so ascending [3, null, 1] becomes [null, 1, 3],
                    // and the negation below makes descending [3, 1, null].
                    result = va == null ? (vb == null ? 0 : -1) : 1;
                } else if (va instanceof Comparable) {
                    result = ((Comparable) va).compareTo(vb);
                } else {
                    result = va.toString().compareTo(vb.toString());
                }
                return desc ? -result : result;
            }
        });
    }

    private static Object getValue(Object item, String property) {
        if (item == null) {
            return null;
        }
        String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        // A getter that runs is used even when it returns null, so the field is then not tried. A
        // missing or throwing getter falls through to the next name.
        for (String name : new String[]{"get" + suffix, "is" + suffix}) {
            try {
                Method method = item.getClass().getMethod(name);
                return method.invoke(item);
            } catch (Exception ignored) {
                // try the next way
            }
        }
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property);
                field.setAccessible(true);
                return field.get(item);
            } catch (Exception ignored) {
                // try the superclass
            }
        }
        // Reached when no getter or field exists anywhere in the class chain. It runs on each
        // comparison, so one sort can log this many times.
        LogUtils.e("ListUtil.sort: no property " + property + " in " + item.getClass().getSimpleName());
        return null;
    }
}
