package com.talratra.guang.content.base;

/**
 * 资讯内容的来源类型。
 */
public interface ContentType {
}
