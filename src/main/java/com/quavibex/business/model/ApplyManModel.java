/*
 * Groups the applicant's own details and family details into one object, each held in a public
 * field that stays null until set.
 */
package com.quavibex.business.model;

public class ApplyManModel {

    public ApplySelfBean self;
    public ApplyFamilyBean family;

    public ApplySelfBean getSelf() {
        return self;
    }

    public void setSelf(ApplySelfBean self) {
        this.self = self;
    }

    public ApplyFamilyBean getFamily() {
        return family;
    }

    public void setFamily(ApplyFamilyBean family) {
        this.family = family;
    }
}
