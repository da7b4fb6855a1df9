// Stand-in for Play services ads' AdValue: what an impression earned (a test ad earns nothing).
package com.google.android.gms.ads;

public class AdValue {
}
