// Stand-in for the type of a cancelable request of Alibaba's network channel SDK (not served by any registry):
// only the type is used here.
package anet.channel.request;

public interface Cancelable {
}
