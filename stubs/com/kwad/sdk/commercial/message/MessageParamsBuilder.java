// Stand-in for the bundled ad SDK's message log parameters (not in the tree, served by no registry): the ad's
// unique id and the message's title and content.
package com.kwad.sdk.commercial.message;

import com.kwad.sdk.core.response.model.AdTemplate;

public class MessageParamsBuilder extends com.kwad.sdk.core.response.a.a {
    public String adUniqueId;
    public String title;
    public String content;

    public static MessageParamsBuilder create() {
        return new MessageParamsBuilder();
    }

    public MessageParamsBuilder setAdTemplate(AdTemplate adTemplate) {
        this.adUniqueId = adTemplate == null ? null : adTemplate.getUniqueId();
        return this;
    }

    public MessageParamsBuilder setContent(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }
}
