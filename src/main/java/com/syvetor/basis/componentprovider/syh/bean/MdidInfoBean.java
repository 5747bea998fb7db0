package com.syvetor.basis.componentprovider.syh.bean;

// Device identifiers (OAID, CDID) as the device-id provider hands them on.
public class MdidInfoBean {
    private String oaid;
    private String cdid;

    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
