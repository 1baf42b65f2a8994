/*
 * Parses WEB-INF/conf/AppSetting.xml under a given base path with JDOM and returns the text of the
 * root element's direct children by name. The constructor records in isOpen whether parsing
 * succeeded, and GetString returns an empty string whenever it did not.
 */
package com.meltevel.sys.configuration;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class AppSettings {
    private final String AppSetPropertiesFile = File.separator + "WEB-INF"
                                                + File.separator
                                                +
            "conf" + File.separator + "AppSetting.xml";

    private boolean isOpen;
    public Element rootElement;

    public AppSettings(String BaseURL) {
        try {
            Document doc = readXml(BaseURL + AppSetPropertiesFile);
            if (doc == null) {
                isOpen = false;
            }
            // When readXml returned null this call throws, and the catch below leaves isOpen
            // false.
            rootElement = doc.getRootElement();

            isOpen = true;
        } catch (Exception e) {
            System.out.print("load " + AppSetPropertiesFile + " " +
                             e.getMessage());
            isOpen = false;
        }
    }

    /*get property value */
    public String GetString(String strKey) {
        if (isOpen) {
            // JDOM gives null when no child has this name, so callers can get null even when the
            // file loaded.
            return rootElement.getChildText(strKey);
        } else {
            return "";
        }
    }


    /**
     * Parse and I/O errors are printed and turned into a null return rather than passed to the
     * caller.
     */
    private Document readXml(String fileName) {
        SAXBuilder builder;
        Document doc = null;
        try {
            builder = new SAXBuilder();
            // External general and parameter entities are switched off so entity references are
            // not resolved against outside resources.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = builder.build(new File(fileName));
        } catch (Exception e) {
            System.out.println("打开文件错误:" + e);
        }
        return doc;
    }
}
