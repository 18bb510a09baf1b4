/*
 * Builds a non-resizable About window with three stacked areas: a read-only HTML pane of product
 * details with clickable links, a scrollable license text, and a row of two buttons. Each
 * constructor first runs initComponents, which creates, configures and lays out every component
 * and hands this dialog to the listener objects it attaches. The constructor then makes OK the
 * default button, resets the window size and hooks link clicks on the top pane. hideDialog and
 * openStatusPage both take an ActionEvent they ignore, the shape of an action callback; one hides
 * the window, the other opens a status page in the system browser. main only queues a launcher
 * object on the Swing event thread.
 */
package com.sellenix.lockbin.client;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A JDialog whose seven private component fields stay null until initComponents fills them, so
 * every constructor must call it before touching any of them; the two package-private final
 * methods give code in the same package a way to hide the dialog or open the status page.
 */
public class AboutDialog extends JDialog {

    /**
     * Uses the implicit no-argument JDialog constructor, so the dialog has no owner, no title and
     * is modeless; showing it does not block the caller.
     */
    public AboutDialog() {
        // Must run first: okButton and aboutEditor are null until initComponents assigns them, so
        // the next lines would throw a NullPointerException if they came before it.
        initComponents();
        // Registers OK as the root pane default button, so pressing Enter anywhere in the dialog
        // fires okButton's action listener without clicking it.
        getRootPane().setDefaultButton(okButton);
        // Replaces the size pack() chose in initComponents. Window raises any dimension below its
        // minimum, and initComponents set the minimum to 800 by 600, so here 711 by 600 ends up as
        // 800 by 600.
        setSize(new Dimension(711, 600));
        
        // Both constructors attach the same hyperlink listener class, given this dialog.
        aboutEditor.addHyperlinkListener(new LinkClickListener(this));
    }
    /**
     * Owned, modal variant: it is tied to the given frame, titled "About", and setVisible(true)
     * blocks the calling thread until the dialog is hidden again.
     */
    public AboutDialog(Frame parent) {
        // The JDialog super call must be the first statement, which is why initComponents runs
        // after the owner, title and modality are already fixed.
        super(parent, "About", true);
        initComponents();
        getRootPane().setDefaultButton(okButton);
        // Same reasoning as in the other constructor: 711 by 563 is below the 800 by 600 minimum
        // on both axes, so the window ends up 800 by 600 as well.
        setSize(new Dimension(711, 563));
        aboutEditor.addHyperlinkListener(new LinkClickListener(this));
    }

    /**
     * Creates every component, sets sizes and content, wires listeners and places the three areas
     * in the content pane's BorderLayout, then packs the window. Called only from the
     * constructors; calling it again would make new components and add a second set to the content
     * pane.
     */
    private void initComponents() {
        // All components are created before any is configured, so later lines can refer to any of
        // them regardless of order.
        aboutScroll = new JScrollPane();
        aboutEditor = new JEditorPane();
        licenseScroll = new JScrollPane();
        licenseLabel = new JLabel();
        buttonPanel = new JPanel();
        okButton = new JButton();
        statusButton = new JButton();
        // The minimum size also bounds the later setSize calls in the constructors, since Window
        // enlarges any requested dimension smaller than this.
        setMinimumSize(new java.awt.Dimension(800, 600));
        // With resizing off, the user cannot change the 800 by 600 area in which the three layout
        // regions are shared out.
        setResizable(false);
        // The content type has to be set before setText: setText parses through the current editor
        // kit, and under the default plain-text kit the tags would appear literally instead of
        // being rendered.
        aboutEditor.setContentType("text/html");
        // Besides blocking edits, a non-editable JEditorPane is the state in which the HTML kit
        // reports clicks on anchors as hyperlink events, which the listener added in the
        // constructors relies on.
        aboutEditor.setEditable(false);
        // The image tag points at a remote address, so the logo is loaded by the HTML kit from the
        // network at render time and does not appear when that load fails; the anchors in this
        // text are what the hyperlink listener receives.
        aboutEditor.setText("<html>\n" +
        "<body>\n" +
        "<div style=\"text-align: center; font-family: Tahoma;\">\n" +
        "<img src=\"http://uploader.example/images/Logo_Lockbin.png\"/>\n" +
        "<h2>Lockbin Secure Message Uploader</h2>\n" +
        "\n" +
        "\n" +
        "<p>Version 1.5<br/>\n" +
        "&copy; 2012 Examplesoft LLC</p>\n" +
        "\n" +
        "<p>For more information about Lockbin go to <a href=\"https://uploader.example\">https://uploader.example</a></p>\n" +
        "\n" +
        "<p>For support visit <a href=\" http://examplesoft.example/ost\">http://examplesoft.example/ost</a></p>\n" +
        "\n" +
        "<p>Lockbin is a service of Examplesoft LLC<br/>\n" +
        "No warranty is made regarding this software or the Lockbin website for any<br/>\n" +
        "fitness of purpose. <br/>\n" +
        "Use at your own risk and discretion. </p>\n" +
        "<p>This software utilizes the following open source components:</p>\n" +
        "<a href=\"http://sourceforge.net/projects/ekit/\">http://sourceforge.net/projects/ekit/</a><br/>\n" +
        "<a href=\"http://hc.apache.org/httpclient-3.x/\">http://hc.apache.org/httpclient-3.x/</a><br/>\n" +
        "<a href=\"http://commons.apache.org/logging/\">http://commons.apache.org/logging/</a><br/>\n" +
        "<a href=\"http://james.apache.org/mime4j/\">http://james.apache.org/mime4j/</a><br/><br/>\n" +
        "</div>\n" +
        "</body>\n" +
        "</html>\n");
        // Width is left unbounded and the height is pinned at 252 through the maximum here and the
        // minimum on the next line; the minimum width of 6 is effectively no limit.
        aboutEditor.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 252));
        aboutEditor.setMinimumSize(new java.awt.Dimension(6, 252));
        // The editor sits inside a scroll pane, so text taller than the space given to the north
        // region can still be scrolled to.
        aboutScroll.setViewportView(aboutEditor);
        // BorderLayout gives the north component its preferred height and the full width, so the
        // top pane's height comes from the scroll pane's preferred size rather than from the
        // window.
        getContentPane().add(aboutScroll, java.awt.BorderLayout.NORTH);
        // An empty 4-pixel border on every side keeps the license text from touching the window
        // edges and the neighbouring areas.
        licenseScroll.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        licenseScroll.setMaximumSize(new java.awt.Dimension(Short.MAX_VALUE, 400));
        licenseScroll.setMinimumSize(new java.awt.Dimension(29, 400));
        // The center region of a BorderLayout takes whatever height the north and south regions
        // leave, so these preferred 465 by 400 figures matter chiefly to pack(); after the
        // constructors resize the window, the license area gets the remaining space.
        licenseScroll.setPreferredSize(new java.awt.Dimension(465, 400));
        // A JLabel renders this HTML but, unlike aboutEditor, has no hyperlink listener attached,
        // and labels fire no link events; the pre block keeps the embedded newlines as line
        // breaks, so each line of the text is a separate rendered line.
        licenseLabel.setText("<html>\n" +
        "<body>\n" +
        "\n" +
        "    <pre style=\"font-family: Tahoma;\">Lockbin Secure Message Uploader - Software End User License Agreement\n" +
        "\n" +
        "\n" +
        "NOTICE -- READ THIS BEFORE DOWNLOADING, INSTALLING, OR USING THE SOFTWARE\n" +
        "\n" +
        "YOU ACKNOWLEDGE THAT YOU HAVE READ THE FOLLOWING LICENSE AGREEMENT,\n" +
        "UNDERSTAND IT AND AGREE TO BE BOUND BY ITS TERMS AND CONDITIONS. YOU FURTHER\n" +
        "AGREE THAT IT IS THE \n" +
        "\n" +
        "COMPLETE AND EXCLUSIVE STATEMENT OF THE AGREEMENT BETWEEN US, WHICH\n" +
        "SUPERSEDES ANY PROPOSAL OR PRIOR AGREEMENT, ORAL OR WRITTEN, AND ANY OTHER\n" +
        "COMMUNICATIONS BETWEEN \n" +
        "\n" +
        "US RELATING TO THE SUBJECT MATTER OF THIS LICENSE AGREEMENT.\n" +
        "\n" +
        "BY DOWNLOADING, INSTALLING OR USING THE SOFTWARE PRODUCT (S) IDENTIFIED\n" +
        "ABOVE INCLUDING ANY ACCOMPANYING ELECTRONIC DOCUMENTATION (TOGETHER, THE\n" +
        "&quot;SOFTWARE&quot;), YOU \n" +
        "\n" +
        "INDICATE YOUR ACCEPTANCE OF THIS LICENSE AGREEMENT (&quot;LICENSE AGREEMENT&quot;). IF\n" +
        "YOU DO NOT AGREE TO THE TERMS AND CONDITIONS HEREIN, YOU SHOULD NOT CONTINUE\n" +
        "WITH THE \n" +
        "\n" +
        "DOWNLOAD/INSTALLATION PROCESS.\n" +
        "\n" +
        "PLEASE NOTE THAT YOU MAY NOT USE, COPY, MODIFY OR TRANSFER THE SOFTWARE OR\n" +
        "ANY COPY, EXCEPT AS EXPRESSLY PROVIDED IN THIS LICENSE AGREEMENT.\n" +
        "\n" +
        "This License Agreement is between Examplesoft LLC, Inc., including its\n" +
        "affiliates, and you (AS THE &quot;LICENSEE.&quot;), the person or entity downloading\n" +
        "and/or using the \n" +
        "\n" +
        "Software. This License Agreement sets forth terms and conditions applicable\n" +
        "to your use of the Software. \n" +
        "\n" +
        "1. LICENSE: The Software is licensed, not sold, to you. The term &quot;Software&quot;\n" +
        "shall also include any future versions and updates of the Software licensed\n" +
        "to you by \n" +
        "\n" +
        "Examplesoft LLC  Subject to the terms of this License Agreement.\n" +
        "\n" +
        "2. RESTRICTIONS: Except as expressly permitted by this License Agreement,\n" +
        "you hereby acknowledge and agree that: (1) you will not modify or translate\n" +
        "the Software, \n" +
        "\n" +
        "except that you may configure the Software using the menus, options and\n" +
        "tools provided for such purposes and contained in the Software; (2) you will\n" +
        "not copy the \n" +
        "\n" +
        "Software except as permitted in the paragraph labeled COPYRIGHT; (3) you\n" +
        "will not in any way reverse engineer, disassemble or decompile the Software\n" +
        "or any portion \n" +
        "\n" +
        "thereof except to the extent and for the express purposes authorized by\n" +
        "applicable law notwithstanding this limitation; (4) you will not transmit,\n" +
        "or provide access \n" +
        "\n" +
        "to, the Software over a network except as required by the Software&#39;s primary\n" +
        "functions (5) you will not sublicense, assign, rent, sell, lease, distribute\n" +
        "or otherwise \n" +
        "\n" +
        "transfer the Software or any of the rights granted by this License\n" +
        "Agreement. You may, however, physically transfer the Software from one\n" +
        "computer to another provided \n" +
        "\n" +
        "that you do not retain any copies of the Software on the prior computer\n" +
        "except as authorized in the permitted use table; (6) you will not avoid, or\n" +
        "attempt to avoid, \n" +
        "\n" +
        "any applicable time limitation; (7) you will not release the results of any\n" +
        "performance or functional evaluation of the Software to any third party\n" +
        "without prior \n" +
        "\n" +
        "written approval of Examplesoft LLC for each such release; and (8) you\n" +
        "will not use Examplesoft LLC&#39;s name or refer to Examplesoft LLC directly\n" +
        "or indirectly in \n" +
        "\n" +
        "any papers, articles, advertisements, sales presentations, news releases or\n" +
        "releases to any third party without the prior written approval of\n" +
        "Examplesoft LLC for \n" +
        "\n" +
        "each such use. If you wish to develop an interface to the Software or merge\n" +
        "the Software with any other software, you shall inform Examplesoft LLC\n" +
        "and Examplesoft \n" +
        "\n" +
        "LLC  at its option, and possibly for a fee, may provide you with information\n" +
        "sufficient to enable interoperability between the Software and such other\n" +
        "software or \n" +
        "\n" +
        "products.\n" +
        "\n" +
        "3. COPYRIGHT: The Software is copyrighted by Examplesoft LLC and/or its\n" +
        "suppliers. You may not copy the Software except to provide a backup copy and\n" +
        "to load the \n" +
        "\n" +
        "Software into the computer as part of executing the Software. Solely with\n" +
        "respect to electronic documentation included with the Software, you may make\n" +
        "an unlimited \n" +
        "\n" +
        "number of copies (either in hardcopy or electronic form), provided that such\n" +
        "copies shall be used only for internal purposes and are not republished or\n" +
        "distributed to \n" +
        "\n" +
        "any third party. \n" +
        "Any and all other copies of the Software and/or the documentation made by\n" +
        "you are in violation of this License Agreement.\n" +
        "\n" +
        "4. OWNERSHIP: You agree that Examplesoft LLC and/or its suppliers retain\n" +
        "all right, title and interest in and to the Software and all copies at all\n" +
        "times, regardless \n" +
        "\n" +
        "of the form or media in or on which the original or other copies may\n" +
        "subsequently exist. You agree that you neither own nor hereby acquire any\n" +
        "claim or right of \n" +
        "\n" +
        "ownership to the Software or to any related patents, copyrights, trademarks\n" +
        "or other intellectual property. You agree to use your best efforts to\n" +
        "prevent and protect \n" +
        "\n" +
        "the contents of the Software from unauthorized disclosure or use.\n" +
        "Examplesoft LLC and/or its suppliers reserve all rights not expressly\n" +
        "granted to you. Examplesoft \n" +
        "\n" +
        "LLC&#39;s suppliers are the intended third party beneficiaries of this License\n" +
        "Agreement and have the express right to rely upon and directly enforce the\n" +
        "terms set forth \n" +
        "\n" +
        "herein. Any content or information accessed through the Software is the\n" +
        "property of the applicable content/information owner and may be protected by\n" +
        "applicable \n" +
        "\n" +
        "copyright law. This License Agreement gives you no rights to such content or\n" +
        "information.\n" +
        "\n" +
        "4.5 ROYALTIES: Unless otherwise agreed, this software is licensed royalty\n" +
        "free, meaning that no additional payments are due to Examplesoft, LLC for\n" +
        "the benefits the \n" +
        "\n" +
        "user receives by using this software, so long as the software is properly\n" +
        "licensed.\n" +
        "\n" +
        "5. Description of Services: Subject to Examplesoft LLC&#39;s acceptance of\n" +
        "Your license payment and Your compliance with the terms and conditions of\n" +
        "this Agreement, \n" +
        "\n" +
        "Examplesoft LLC will provide You with a license key to activate the\n" +
        "Software.\n" +
        "The software is initially offerred on a free trial basis to allow you to\n" +
        "determine suitability for your purposes. At the end of the trial period, the\n" +
        "software must \n" +
        "\n" +
        "either be activated by purchasing a perpetual license key or a subscription\n" +
        "license, or it must be uninstalled from the computer system. During the\n" +
        "trial period, the \n" +
        "\n" +
        "software may be not be used for conducting any commercial business or\n" +
        "obtaining any commercial benefit.\n" +
        "\n" +
        "If offerred by Examplesoft LLC, you may obtain a perpetual or subscription\n" +
        "license will allow you to access the full features of the software. Upgrades\n" +
        "for the \n" +
        "\n" +
        "software will be provided for the duration of the subscription license, or\n" +
        "for 12 months from the date of purchase of the perpetual license. After this\n" +
        "period, \n" +
        "\n" +
        "Examplesoft LLC may, at its option, offer to renew your maintenance and/or\n" +
        "support contract for an additional fee. Examplesoft LLC is under no\n" +
        "obligation to offer \n" +
        "\n" +
        "maintenance or support services for this product and may cancel them at any\n" +
        "time.\n" +
        "\n" +
        "6. Conditions of Use: You are solely responsible for the content of all data\n" +
        "utilized by the software. Your use of the software is subject to all\n" +
        "applicable local, \n" +
        "\n" +
        "state, national and international laws and regulations. The software may not\n" +
        "be used for illicit purposes or to conduct criminal activities.\n" +
        " \n" +
        "7. DISCLAIMER OF WARRANTY: YOUR USE OF THE SOFTWARE IS AT YOUR SOLE RISK.\n" +
        "YOUR LICENSE IS PROVIDED TO YOU ON AN &quot;AS IS&quot; BASIS. Examplesoft LLC, ON\n" +
        "BEHALF OF ITSELF \n" +
        "\n" +
        "AND ITS DISTRIBUTORS, ADVERTISERS AND SUPPLIERS, DISCLAIMS ALL WARRANTIES\n" +
        "AND CONDITIONS, EXPRESS OR IMPLIED, ARISING BY LAW OR OTHERWISE (INCLUDING,\n" +
        "WITHOUT \n" +
        "\n" +
        "LIMITATION, ANY IMPLIED WARRANTIES OF MERCHANTABILITY, FITNESS FOR A\n" +
        "PARTICULAR PURPOSE AND NON-INFRINGEMENT). PLEASE NOTE THAT THE SOFTWARE MAY\n" +
        "NOT MEET YOUR NEEDS. \n" +
        "\n" +
        "Examplesoft LLC MAKES NO REPRESENTATION OR WARRANTY: (A) THAT THE SOFTWARE\n" +
        "WILL MEET YOUR NEEDS; (B) THAT THE DATA AND FILES YOU STORE IN YOUR ACCOUNT\n" +
        "WILL NOT BE \n" +
        "\n" +
        "LOST OR DAMAGED; (C) THAT THE DATA ON YOUR DESKTOP OR SERVER WILL NOT BE\n" +
        "LOST OR DAMAGED; OR (D) THAT DEFECTS IN THE SERVICE WILL BE CORRECTED. YOU\n" +
        "ACKNOWLEDGE THAT \n" +
        "\n" +
        "ANY MATERIAL OR DATA YOU RETRIEVE THROUGH THE USE OF THE SERVICE IS DONE AT\n" +
        "YOUR CHOICE AND RISK AND THAT YOU WILL BE SOLELY RESPONSIBLE FOR ANY DAMAGE\n" +
        "TO YOUR \n" +
        "\n" +
        "COMPUTER SYSTEM OR LOSS OF DATA THAT RESULTS FROM THE RETRIEVAL OF SUCH\n" +
        "MATERIAL OR DATA.\n" +
        "\n" +
        "8. LIMITATION OF LIABILITY: TO THE MAXIMUM EXTENT PERMITTED BY APPLICABLE\n" +
        "LAW, IN NO EVENT AND UNDER NO LEGAL THEORY SHALL Examplesoft LLC, ITS\n" +
        "DISTRIBUTORS AND \n" +
        "\n" +
        "SUPPLIERS, OR ANY OTHER PERSON WHO HAS BEEN INVOLVED IN THE CREATION,\n" +
        "PRODUCTION, OR DELIVERY OF THE SOFTWARE BE LIABLE TO YOU OR ANY OTHER PERSON\n" +
        "FOR ANY GENERAL, \n" +
        "\n" +
        "DIRECT, INDIRECT, SPECIAL, INCIDENTAL, CONSEQUENTIAL, COVER OR OTHER DAMAGES\n" +
        "OF ANY CHARACTER ARISING OUT OF THIS LICENSE AGREEMENT OR THE USE OF OR\n" +
        "INABILITY TO USE \n" +
        "\n" +
        "THE SOFTWARE, INCLUDING BUT NOT LIMITED TO, PERSONAL INJURY, LOSS OF DATA,\n" +
        "LOSS OF PROFITS, DATA OR OUTPUT FROM THE SOFTWARE BEING RENDERED INACCURATE,\n" +
        "FAILURE OF THE \n" +
        "\n" +
        "SOFTWARE TO OPERATE WITH ANY OTHER PROGRAMS, DAMAGES FOR LOSS OF GOODWILL,\n" +
        "BUSINESS INTERRUPTION, COMPUTER FAILURE OR MALFUNCTION, OR ANY AND ALL OTHER\n" +
        "DAMAGES OR \n" +
        "\n" +
        "LOSSES OF WHATEVER NATURE, EVEN IF Examplesoft LLC HAS BEEN INFORMED OF\n" +
        "THE POSSIBILITY OF SUCH DAMAGES. YOU AGREE THAT, IN ANY EVENT, THE MAXIMUM\n" +
        "PERMISSABLE DAMAGE \n" +
        "\n" +
        "SHALL NEVER AMOUNT TO MORE THAN THE PRICE PAID FOR THE SOFTWARE LICENSE.\n" +
        "\n" +
        "9. EXPORT CONTROLS: This Software may be subject to U.S. export control. The\n" +
        "Software may be transmitted, exported, or re-exported only under applicable\n" +
        "export laws \n" +
        "\n" +
        "and restrictions and regulations of the United States Bureau of Export\n" +
        "Administration or foreign agencies or authorities. By downloading or using\n" +
        "the Software, you are \n" +
        "\n" +
        "agreeing to comply with export controls.\n" +
        "\n" +
        "Examplesoft LLC may offer its services and/or software in the geographies\n" +
        "of its choosing, and may discontinue serving a geographical region at any\n" +
        "time. The \n" +
        "\n" +
        "Software may not be downloaded or otherwise exported or re-exported to any\n" +
        "country subject to U.S. trade sanctions governing the Software, sanctioned\n" +
        "countries \n" +
        "\n" +
        "including Cuba, Iran, Iraq, Libya, North Korea, Sudan and Syria, or by\n" +
        "citizens or residents of such countries except citizens who are lawful\n" +
        "permanent residents of \n" +
        "\n" +
        "countries not subject to such sanctions, or by anyone on the U.S. Treasury\n" +
        "Department&#39;s list of Specially Designated Nationals and Blocked Persons or\n" +
        "the U.S. Commerce \n" +
        "\n" +
        "Department&#39;s Table of Denial Orders.\n" +
        "\n" +
        "10. Indemnification: You will defend, indemnify and hold Examplesoft LLC,\n" +
        "its parents, subsidiaries, affiliates, agents, officers, directors and\n" +
        "employees, harmless \n" +
        "\n" +
        "from any claim or demand, including reasonable attorneys&#39; fees and costs,\n" +
        "made by any third party due to or arising out of (a) Your use of Your\n" +
        "Account and the \n" +
        "\n" +
        "Service, (b) any data files and content stored by You in Your Account and\n" +
        "otherwise on the Examplesoft LLC servers and (c) any violation of this\n" +
        "Agreement by You.\n" +
        "\n" +
        "11. NO OBLIGATION: Examplesoft LLC is under no obligation to develop,\n" +
        "maintain, support, or market the Software. Future versions of the Software,\n" +
        "if any, may not be \n" +
        "\n" +
        "compatible with the current release of the Software.\n" +
        "\n" +
        "12. FEEDBACK: Any comments or materials sent to Examplesoft LLC including\n" +
        "feedback data, such as questions, comments, suggestions, or the like\n" +
        "regarding the Software \n" +
        "\n" +
        "(collectively &quot;Feedback&quot;), shall be deemed to be non-confidential.\n" +
        "Examplesoft LLC shall have no obligation of any kind with respect to such\n" +
        "Feedback and shall be \n" +
        "\n" +
        "free to reproduce, use, disclose, exhibit, display, transform, create\n" +
        "derivative works and distribute the Feedback to others without limitation.\n" +
        "Further, Examplesoft \n" +
        "\n" +
        "LLC shall be free to use any ideas, concepts, know-how or techniques\n" +
        "contained in such Feedback for any purpose whatsoever, including but not\n" +
        "limited to developing, \n" +
        "\n" +
        "manufacturing and marketing products incorporating such Feedback.\n" +
        "\n" +
        "13. U.S. GOVERNMENT RIGHTS: If the Software is downloaded or installed for\n" +
        "or on behalf of the United States of America, its agencies and/or\n" +
        "instrumentalities (&quot;U.S. \n" +
        "\n" +
        "Government&quot;), the Software is provided to the U.S. Government as commercial\n" +
        "computer software under FAR 12.212 and DFARS 227.7202, or an equivalent\n" +
        "provision (e.g., in \n" +
        "\n" +
        "supplements of various U.S. government agencies, as applicable), and the\n" +
        "restrictions set forth in this License Agreement. Manufacturer is\n" +
        "Examplesoft LLC, Inc., \n" +
        "\n" +
        "and/or its affiliates, Examplesoft LLC, 100 Sample Street, Exampleville, MN 00000\n" +
        "USA\n" +
        "\n" +
        "14. GENERAL: You must reproduce and include any copyright notices,\n" +
        "trademarks or other proprietary legends of Examplesoft LLC and its\n" +
        "suppliers on any copy of the \n" +
        "\n" +
        "Software made by you. This License Agreement is governed by the laws of the\n" +
        "State of California, United States, without reference to conflict of laws\n" +
        "provisions or the \n" +
        "\n" +
        "United Nations 1980 Convention on Contracts for the International Sale of\n" +
        "Goods and any amendments thereto.\n" +
        "\n" +
        "You acknowledge that a violation of this License Agreement may cause\n" +
        "irreparable harm to Examplesoft LLC, and you agree that, in addition to\n" +
        "any other remedies \n" +
        "\n" +
        "provided by law, Examplesoft LLC shall be entitled to seek injunctive\n" +
        "relief against any such violation without having to post a bond. If any\n" +
        "provision of this \n" +
        "\n" +
        "License Agreement is ruled invalid, such invalidity shall not affect the\n" +
        "validity of the remaining portions of this License Agreement. All terms of\n" +
        "any purchase order \n" +
        "\n" +
        "or other ordering document submitted by you shall be superseded by this\n" +
        "License Agreement. Should you have any questions concerning this License\n" +
        "Agreement, you may \n" +
        "\n" +
        "contact Examplesoft LLC by writing to Examplesoft LLC Legal Division\n" +
        "200 Sample Avenue Suite 100 Exampleville CA 00000 USA. The product name\n" +
        "for the Software \n" +
        "\n" +
        "is a trademark or registered trademark of Examplesoft LLC. All other\n" +
        "trademarks displayed by the Software are the property of their respective\n" +
        "owners.\n" +
        "\n" +
        "THIS SOFTWARE IS PROVIDED BY THE COPYRIGHT HOLDERS AND CONTRIBUTORS &quot;AS IS&quot;\n" +
        "AND ANY EXPRESS OR IMPLIED WARRANTIES, INCLUDING, BUT NOT LIMITED TO, THE\n" +
        "IMPLIED \n" +
        "\n" +
        "WARRANTIES OF MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE ARE\n" +
        "DISCLAIMED. IN NO EVENT SHALL THE REGENTS OR CONTRIBUTORS BE LIABLE FOR ANY\n" +
        "DIRECT, INDIRECT, \n" +
        "\n" +
        "INCIDENTAL, SPECIAL, EXEMPLARY, OR CONSEQUENTIAL DAMAGES (INCLUDING, BUT NOT\n" +
        "LIMITED TO, PROCUREMENT OF SUBSTITUTE GOODS OR SERVICES; LOSS OF USE, DATA,\n" +
        "OR PROFITS; OR \n" +
        "\n" +
        "BUSINESS INTERRUPTION) HOWEVER CAUSED AND ON ANY THEORY OF LIABILITY,\n" +
        "WHETHER IN CONTRACT, STRICT LIABILITY, OR TORT (INCLUDING NEGLIGENCE OR\n" +
        "OTHERWISE) ARISING IN ANY \n" +
        "\n" +
        "WAY OUT OF THE USE OF THIS SOFTWARE, EVEN IF ADVISED OF THE POSSIBILITY OF\n" +
        "SUCH DAMAGE.\n" +
        "\n" +
        "15. Termination: Either you or Examplesoft LLC may terminate this\n" +
        "Agreement with or without cause at any time by giving notice of such\n" +
        "termination to the other in \n" +
        "\n" +
        "the manner described in paragraph 11 below. Further, if Examplesoft LLC\n" +
        "believes that You have violated Your obligations under this Agreement,\n" +
        "Examplesoft LLC may, \n" +
        "\n" +
        "at its option and in addition to its other remedies, immediately and without\n" +
        "notice, suspend Your Account, remove and destroy data and files stored by\n" +
        "You on \n" +
        "\n" +
        "Examplesoft LLC&#39;s servers and/or terminate this Agreement. Examplesoft\n" +
        "LLC will not be liable to You or any third party for any suspension or\n" +
        "termination of the \n" +
        "\n" +
        "Software. The price paid for your software license is non-refundable; be\n" +
        "sure to utilize the free trial period to ascertain the suitability of the\n" +
        "software for your \n" +
        "\n" +
        "purposes.\n" +
        "\n" +
        "16. Notices: Any notice under this Agreement given by Examplesoft LLC to\n" +
        "You will be deemed to be properly given if sent by email to Your email\n" +
        "address as set forth \n" +
        "\n" +
        "in the Registration Information, or by a startup screen that starts before\n" +
        "Your next use of the Service or by written communication mailed by first\n" +
        "class U.S. mail to \n" +
        "\n" +
        "Your address on record in the Registration Information or by a display about\n" +
        "the changed information in the agreement on the index page if the change is\n" +
        "generic. It is \n" +
        "\n" +
        "important that you maintain a correct working email id and update it if\n" +
        "necessary to be able to receive Examplesoft LLC&#39;s communication. Any\n" +
        "notice under this \n" +
        "\n" +
        "Agreement given by You to Examplesoft LLC will be deemed to be properly\n" +
        "given if received by email sent to Examplesoft LLC&#39;s Customer Service at \n" +
        "\n" +
        "<a class=\"moz-txt-link-abbreviated\" href=\"mailto:csupport@examplesoft.example\">csupport@examplesoft.example</a>\n" +
        "\n" +
        "17. Severability: This Agreement will be enforced to the fullest extent\n" +
        "permitted by applicable law. If for any reason any provision of this\n" +
        "Agreement is held to be \n" +
        "\n" +
        "invalid or unenforceable under applicable law to any extent, then (a) such\n" +
        "provision will be interpreted, construed or reformed to the extent\n" +
        "reasonably required to \n" +
        "\n" +
        "render the same valid, enforceable and consistent with the original intent\n" +
        "underlying such provision and (b) such invalidity or unenforceability will\n" +
        "not affect any \n" +
        "\n" +
        "other provision of this Agreement.\n" +
        "\n" +
        "18. Modifications to this Agreement: The terms and conditions of this\n" +
        "Agreement may be changed by Examplesoft LLC from time to time. Upon any\n" +
        "such change, \n" +
        "\n" +
        "Examplesoft LLC will post notice of changes to its website at\n" +
        "<a class=\"moz-txt-link-abbreviated\" href=\"http://www.examplesoft.example/eula/\">www.examplesoft.example/eula/</a>   Your use of the Software after such\n" +
        "notification will constitute Your \n" +
        "\n" +
        "acceptance of such changed terms and conditions.\n" +
        "\n" +
        "19. Miscellaneous: Your right to use the Software is personal to You, and\n" +
        "You will not assign any of Your rights, obligations or interest in this\n" +
        "Agreement. Without \n" +
        "\n" +
        "limiting the foregoing, this Agreement is binding upon and inures to the\n" +
        "benefit of the parties and their respective successors and assigns.\n" +
        "Examplesoft LLC&#39;s \n" +
        "\n" +
        "failure to insist upon or enforce strict performance of any provision or\n" +
        "right of this Agreement will not be construed as a waiver of any provision\n" +
        "or right. This \n" +
        "\n" +
        "Agreement will be governed by the laws of the State of Minnesota, without\n" +
        "regard to its conflict of laws rules. The provisions of the U.N. Convention\n" +
        "on Contracts for \n" +
        "\n" +
        "the International Sale of Goods and any successor treaties will not apply.\n" +
        "You will commence any claim or cause of action arising under or otherwise\n" +
        "occurring by \n" +
        "\n" +
        "reason of this Agreement within one (1) year after the claim or cause of\n" +
        "action arises or such claim or cause of action is forever barred. This\n" +
        "Agreement constitutes \n" +
        "\n" +
        "the entire agreement of the parties with respect to the subject matter\n" +
        "hereof and supersedes any and all prior and contemporaneous understandings\n" +
        "and agreements.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n" +
        "</pre>\n" +
        "\n" +
        "</body>\n" +
        "</html>");
        // Wrapping the label in licenseScroll lets the long text scroll vertically and
        // horizontally inside the fixed window.
        licenseScroll.setViewportView(licenseLabel);
        getContentPane().add(licenseScroll, java.awt.BorderLayout.CENTER);
        // The button row is pinned at 46 pixels high; as the south region it gets its preferred
        // height of 46 and the full width.
        buttonPanel.setMaximumSize(new java.awt.Dimension(Short.MAX_VALUE, 46));
        buttonPanel.setMinimumSize(new java.awt.Dimension(100, 46));
        buttonPanel.setPreferredSize(new java.awt.Dimension(419, 46));
        // OK comes first in the panel; JPanel's default FlowLayout centres the buttons and places
        // them left to right in the order they are added.
        okButton.setText("OK");
        // The listener object receives this dialog, so it can act on this specific instance;
        // hideDialog's signature, taking an ActionEvent it ignores, matches such a callback.
        okButton.addActionListener(new AboutOkListener(this));
        buttonPanel.add(okButton);
        statusButton.setText("Server Status");
        // Constructed with this dialog in the same way as the OK listener; openStatusPage likewise
        // takes an ActionEvent it does not read.
        statusButton.addActionListener(new ServerStatusListener(this));
        buttonPanel.add(statusButton);
        // Adding the panel to the south region completes the layout: north for details, center for
        // the license, south for buttons.
        getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);
        // pack() sizes the window from the preferred sizes of the three regions, again no smaller
        // than the 800 by 600 minimum; both constructors then call setSize, which replaces this
        // packed size.
        pack();
    }

    /**
     * Only hides the window and does not dispose it, so the same instance and its components
     * remain usable and can be shown again. For the modal constructor, hiding is what lets a
     * blocked setVisible(true) call return.
     */
    final void hideDialog(ActionEvent ae) {
        setVisible(false);
    }

    /**
     * Asks the platform's default browser, through java.awt.Desktop, to open a fixed status page.
     * The ActionEvent is not used.
     */
    final void openStatusPage(ActionEvent ae) {
        try {
            // URI.create takes a constant here, so it will not throw for bad syntax at run time;
            // browse returns after handing the URI to the browser and does not wait for the page
            // to load.
            Desktop.getDesktop().browse(URI.create("https://uploader.example/status.html"));
        }
        catch (IOException e) {
            // Only an IOException is caught, which browse raises when no default browser is found
            // or it fails to launch; the message dialog is parented to this dialog, so it appears
            // over it and blocks it until closed.
            JOptionPane.showMessageDialog(this, "The page could not be opened: " + e.getMessage());
        }
    }

    /**
     * Entry point for showing the dialog on its own; args is not read.
     */
    public static void main(String args[]) {
        // invokeLater returns at once and runs the launcher later on the event dispatch thread,
        // the thread on which Swing components are meant to be created and shown.
        EventQueue.invokeLater(new AboutDialogLauncher());
    }

    /**
     * Component fields have no initializers and are assigned only in initComponents; being
     * private, they are reached from outside only through the listeners and methods that hold this
     * dialog.
     */
    private JButton okButton;
    private JButton statusButton;
    private JEditorPane aboutEditor;
    private JLabel licenseLabel;
    private JPanel buttonPanel;
    private JScrollPane licenseScroll;
    private JScrollPane aboutScroll;
}
