package unnamed;

import com.google.common.net.InternetDomainName;
import com.google.common.net.InetAddresses;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.net.HostAndPort;

import java.net.InetAddress;
import java.text.ParseException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * 用于判断String是否为主机名或者ip地址
 */
@GwtIncompatible
@Beta
public final class HostSpecifier {

    /**
     * Returns a {@code HostSpecifier} for {@code specifier}, or throws a {@link ParseException} if
     * {@code specifier} is not a valid host.
     * <p>
     * <p>This method is like {@link #fromString(String)}, but reports the failure as a
     * {@link ParseException}.
     */
    public static HostSpecifier parse(String specifier) throws ParseException {
        try {
            return fromString(specifier);
        } catch (IllegalArgumentException e) {
            ParseException pe =
                    new ParseException("Invalid host specifier: " + specifier, 0);
            pe.initCause(e);
            throw pe;
        }
    }

    /**
     * Determine whether {@code specifier} is valid, according to the same rules as {@link
     * #fromString(String)}.
     */
    public static boolean isValid(String specifier) {
        try {
            fromString(specifier);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * 返回host名称或IP地址的specifier。如果specifier不合法, 则抛出{@link IllegalArgumentException} 异常
     */
    public static HostSpecifier fromString(String specifier) {
        HostAndPort parsedHost = HostAndPort.fromString(specifier);
        Preconditions.checkArgument(!parsedHost.hasPort());
        String host = parsedHost.getHost();

        // Try to interpret the specifier as an IP address literal - failing that, assume it's a
        // hostname
        InetAddress addr = null;
        try {
            addr = InetAddresses.forString(host);
        } catch (IllegalArgumentException e) {
            // Do not change addr; host is, by assumption, a hostname.
        }
        if (addr != null) {
            return new HostSpecifier(InetAddresses.toUriString(addr));
        }

        InternetDomainName domain = InternetDomainName.from(host);
        if (!domain.hasPublicSuffix()) {
            throw new IllegalArgumentException(
                    "Domain name does not have a recognized public suffix: " + host);
        }
        return new HostSpecifier(domain.toString());
    }

    private final String host;

    private HostSpecifier(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(@NullableDecl Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof HostSpecifier) {
            HostSpecifier that = (HostSpecifier) other;
            return this.host.equals(that.host);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return host.hashCode();
    }

    @Override
    public String toString() {
        return host;
    }
}
