package com.syvetor.basis.componentprovider.push;

/** The push module's service, registered with ComponentManager. */
public interface IPushService {
}
