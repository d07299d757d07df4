/*
 * Exposes eleven consecutive int ids as one public static array, and the class has no other
 * members.
 */
package com.dalvavio.socialnetworkingapps;

public final class AttributeIds {
    // Attribute resource ids.
    public static final int[] attributeIds = {2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699,
            2130903700, 2130903701, 2130903702, 2130903703};
}
