// Stands in for the ad mediation's native ad that reports its clicks and shows.
package app.tasks;

import gdt.AdHolder;

public class AdShowHolder extends AdHolder {
    public void notifyOnClickAd() {
        send(60004);
    }

    public void notifyOnShowAd() {
        send(60002);
    }
}
