// Stands in for the Baidu content SDK's landing-page font sizes (com.baidu.mobads.nativecpu), which no
// registry serves.
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    REGULAR
}
