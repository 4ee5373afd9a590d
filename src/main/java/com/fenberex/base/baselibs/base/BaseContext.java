package com.fenberex.base.baselibs.base;

/**
 * <pre>
 *     desc: 数据上下文接口
 * </pre>
 */
public interface BaseContext {

}
