package com.fenberex.base.baselibs.base;

/**
 * <pre>
 *     desc: 视图接口
 * </pre>
 */
public interface BaseView {

}
