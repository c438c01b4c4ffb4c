// Stand-in for the TopOn ad SDK's com.anythink.core.api.ATAdInfo (not served by any registry).
// The stand-in SDK shows no ad, so no instance is ever made.
package com.anythink.core.api;

public class ATAdInfo {
}
