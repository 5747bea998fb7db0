package com.talratra.guang.adcore.ad.loader;

/** The ad networks a source can come from, each with its code and name. */
public enum AdVersion {
    CSJ(1), GDT(2), KuaiShou(3), MOBVISTA(4), BAIDU(5), Sigmob(6), Vloveplay(7), MUSTANG(8), CSJMediation(9),
    TopOn(10), Bingomobi(11), OPPO(12), VIVO(13), TANX(14), ZJ(15);

    private final int targetCode;

    AdVersion(int targetCode) {
        this.targetCode = targetCode;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return name();
    }
}
