// Stand-in for the bundled ad SDK's model class NetworkStats (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.network;

public class NetworkStats extends com.kwad.sdk.core.response.json.JsonParsable {
    public long connectTimeMs;
    public long dnsTimeMs;
    public long sslTimeMs;
    public int retryCount;
    public long sendTimeMs;
    public long waitTimeMs;
    public long receiveTimeMs;
    public long bytesSent;
    public long bytesReceived;
    public long firstPacketTimeMs;
    public long requestSizeBytes;
    public long responseSizeBytes;
    public long errorTimeMs;
    public long serverTimeMs;
    public long queueTimeMs;
    public long cacheHitCount;
    public long networkTypeCode;
    public int statusCode;
    public String errorMessage;
    public int httpStatusCode;
    public int result;
    public long requestId;
    public String host;
    public int protocolType;
    public int ipType;
    public int connectionType;
    public int failReason;
}
