/*
 * Family relation kinds with ids 1 to 6 and display names; getNameById maps a stored id back to
 * its name.
 */
package com.quavibex.business.enums;

/**
 * 家庭成员关系（已婚只选子女）
 */
public enum FamilyEnum {

    FATHER(1, "父亲"),
    MOTHER(2, "母亲"),
    SON(3, "儿子"),
    DAUGHTER(4, "女儿"),
    BROTHER(5, "兄弟"),
    SISTER(6, "姐妹");

    FamilyEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the name for an id, or "" for an id not listed.
     */
    public static String getNameById(int id) {
        // This is a linear scan; for example, 3 returns the SON name, and 0 matches nothing, so it
        // falls through to the empty string.
        for (FamilyEnum value : values()) {
            if (value.id == id) {
                return value.name;
            }
        }
        return "";
    }
}
