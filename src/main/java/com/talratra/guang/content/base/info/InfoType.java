package com.talratra.guang.content.base.info;

/**
 * 资讯条目的展示类型。
 */
public interface InfoType {
}
