/*
 * Lets a tab page receive the intent's page parameter when shown.
 */
package com.quavibex.business.insurance.shop;

public interface UpdateStatus {
    void doUpdate(int pageParam);
}
