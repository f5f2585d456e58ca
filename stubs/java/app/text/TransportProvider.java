package app.text;

import app.runtime.DefaultTransportProvider;

/**
 * Stand-in for the data transport's TransportFactory: gives the transport of a named log source.
 */
public interface TransportProvider {
    DefaultTransportProvider.Transport getTransport(String name, CharsetName encoding, Object transformer);
}
