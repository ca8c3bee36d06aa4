// Stands in for the GDT (Tencent ads) SDK's NativeUnifiedADData: one loaded native ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
