/*
 * Holds the content chosen for one push notification: an image resource, button label, optional
 * astronomy scene with its event time, and the words to emphasise in title and body. Both add
 * methods return the same instance so calls can be chained after construction.
 */
package com.quaronia.accurate.weather.push;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PushCandidate {
    final int imageRes;
    final long eventAt;
    final String buttonText;
    final PushScene astronomyScene;
    final List<String> titleHighlights = new ArrayList<>();
    final List<String> bodyHighlights = new ArrayList<>();

    PushCandidate(int imageRes, String buttonText) {
        // The short form leaves astronomyScene null and eventAt at zero.
        this(imageRes, buttonText, null, 0);
    }

    PushCandidate(int imageRes, String buttonText, PushScene astronomyScene, long eventAt) {
        this.imageRes = imageRes;
        this.buttonText = buttonText;
        this.astronomyScene = astronomyScene;
        this.eventAt = eventAt;
    }

    PushCandidate addTitleHighlight(String token) {
        titleHighlights.add(token);
        return this;
    }

    PushCandidate addBodyHighlights(String... tokens) {
        Collections.addAll(bodyHighlights, tokens);
        return this;
    }
}
