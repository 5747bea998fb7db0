/*
 * Gives release() an empty body, so subclasses override it only when needed.
 */
package com.syvetor.basis.componentprovider.main;

/**
 * 主业务服务基类：业务模块继承它实现 IMainBusinessService
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void release() {
    }
}
