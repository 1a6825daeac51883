/*
 * Wraps a decoded X509Certificate together with a byte array. getEncoded returns those bytes, and
 * every other overridden method forwards unchanged to the decoded certificate. Equality and
 * hashing inherited from Certificate are based on getEncoded, so two wrappers compare by their
 * stored bytes, not by their decoded objects.
 */
package com.google.android.gms.internal.ads;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

/**
 * A certificate that reports the exact bytes it was decoded from as its encoding, and hands
 * everything else on to the decoded certificate.
 */
public final class m5_2 extends X509Certificate {
    /**
     * The decoded certificate, which answers every query except getEncoded.
     */
    public final X509Certificate a;
    /**
     * The bytes that getEncoded reports; the constructor keeps the caller's array reference.
     */
    public final byte[] b;

    public m5_2(X509Certificate certificate, byte[] encoded) {
        this.a = certificate;
        this.b = encoded;
    }

    @Override
    public final byte[] getEncoded() {
        // Returns the stored array itself, so a caller that modifies it changes what every later
        // getEncoded, equals or hashCode call sees.
        return this.b;
    }

    @Override
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Validity is judged by the decoded certificate's notBefore and notAfter against the
        // current time; failures surface as its expired or not-yet-valid exceptions.
        this.a.checkValidity();
    }

    @Override
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        // Same check, made against the given date instead of now.
        this.a.checkValidity(date);
    }

    @Override
    public final int getVersion() {
        return this.a.getVersion();
    }

    @Override
    public final BigInteger getSerialNumber() {
        return this.a.getSerialNumber();
    }

    @Override
    public final Principal getIssuerDN() {
        return this.a.getIssuerDN();
    }

    @Override
    public final Principal getSubjectDN() {
        return this.a.getSubjectDN();
    }

    @Override
    public final Date getNotBefore() {
        return this.a.getNotBefore();
    }

    @Override
    public final Date getNotAfter() {
        return this.a.getNotAfter();
    }

    @Override
    public final byte[] getTBSCertificate() throws CertificateEncodingException {
        return this.a.getTBSCertificate();
    }

    @Override
    public final byte[] getSignature() {
        // The signature and TBS bytes come from the decoded certificate, not from the stored
        // encoding.
        return this.a.getSignature();
    }

    @Override
    public final String getSigAlgName() {
        return this.a.getSigAlgName();
    }

    @Override
    public final String getSigAlgOID() {
        return this.a.getSigAlgOID();
    }

    @Override
    public final byte[] getSigAlgParams() {
        return this.a.getSigAlgParams();
    }

    @Override
    public final boolean[] getIssuerUniqueID() {
        return this.a.getIssuerUniqueID();
    }

    @Override
    public final boolean[] getSubjectUniqueID() {
        return this.a.getSubjectUniqueID();
    }

    @Override
    public final boolean[] getKeyUsage() {
        return this.a.getKeyUsage();
    }

    @Override
    public final int getBasicConstraints() {
        // As X509Certificate defines it, -1 means the certificate is not a CA; any other value is
        // the path length constraint.
        return this.a.getBasicConstraints();
    }

    @Override
    public final void verify(PublicKey key) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
        // Signature verification is done entirely by the decoded certificate, using its own
        // signature and TBS bytes.
        this.a.verify(key);
    }

    @Override
    public final void verify(PublicKey key, String sigProvider) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
        this.a.verify(key, sigProvider);
    }

    @Override
    public final String toString() {
        // The text form is the decoded certificate's, so it does not reflect the stored bytes.
        return this.a.toString();
    }

    @Override
    public final PublicKey getPublicKey() {
        return this.a.getPublicKey();
    }

    @Override
    public final boolean hasUnsupportedCriticalExtension() {
        return this.a.hasUnsupportedCriticalExtension();
    }

    @Override
    public final Set<String> getCriticalExtensionOIDs() {
        return this.a.getCriticalExtensionOIDs();
    }

    @Override
    public final Set<String> getNonCriticalExtensionOIDs() {
        return this.a.getNonCriticalExtensionOIDs();
    }

    @Override
    public final byte[] getExtensionValue(String oid) {
        return this.a.getExtensionValue(oid);
    }
}
