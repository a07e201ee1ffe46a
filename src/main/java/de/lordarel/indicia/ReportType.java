/*
 * Binds the top-level report element: query, params, field_sql, order_bys and columns children
 * plus optional title and description attributes, all held in mutable fields. Unmarshalling fills
 * the fields directly, and the query field holds a QueryType. equals, hashCode and toString each
 * walk the seven fields in one fixed order, handing whole nested objects to the strategy. Their
 * no-argument variants supply the library's default JAXB strategies. The with* methods set a field
 * and return this for chaining.
 */
package de.lordarel.indicia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportType", propOrder = {
    "query",
    "params",
    "fieldSql",
    "orderBys",
    "columns"
})
@XmlRootElement(name = "report")
public class ReportType implements Equals, HashCode, ToString {

    // required = true marks these children mandatory in a schema derived from the class; without
    // schema validation a missing child just leaves its field null, so readers should still check
    // for null.
    @XmlElement(required = true)
    protected QueryType query;
    @XmlElement(required = true)
    protected ParamsType params;
    // The Java name fieldSql maps to element field_sql, and orderBys below maps to order_bys;
    // toString, equals and hashCode use the Java names.
    @XmlElement(name = "field_sql", required = true)
    protected String fieldSql;
    @XmlElement(name = "order_bys", required = true)
    protected OrderBysType orderBys;
    @XmlElement(required = true)
    protected ColumnsType columns;
    // Attribute fields stay null when absent from the input and are omitted on output while null.
    @XmlAttribute(name = "title")
    protected String title;
    @XmlAttribute(name = "description")
    protected String description;

    // Used by JAXB when unmarshalling; all seven fields start null until the reader fills them.
    public ReportType() {
    }

    // Stores the references as given, so the nested QueryType and other child objects are shared
    // with the caller and later changes to them show through here.
    public ReportType(QueryType query, ParamsType params, String fieldSql, OrderBysType orderBys, ColumnsType columns, String title, String description) {
        this.query = query;
        this.params = params;
        this.fieldSql = fieldSql;
        this.orderBys = orderBys;
        this.columns = columns;
        this.title = title;
        this.description = description;
    }

    public QueryType getQuery() {
        return query;
    }

    public void setQuery(QueryType value) {
        this.query = value;
    }

    public ParamsType getParams() {
        return params;
    }

    public void setParams(ParamsType value) {
        this.params = value;
    }

    public String getFieldSql() {
        return fieldSql;
    }

    public void setFieldSql(String value) {
        this.fieldSql = value;
    }

    public OrderBysType getOrderBys() {
        return orderBys;
    }

    public void setOrderBys(OrderBysType value) {
        this.orderBys = value;
    }

    public ColumnsType getColumns() {
        return columns;
    }

    public void setColumns(ColumnsType value) {
        this.columns = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Builds the text with the default JAXB strategy; nested child objects go to the strategy
    // whole, so how they render depends on the strategy and on those types.
    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends the seven fields in declaration order under their Java names; the strategy decides
    // how nested objects such as the QueryType in query are rendered.
    @Override
    public StringBuilder appendFields(ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        {
            QueryType theQuery;
            theQuery = this.getQuery();
            strategy.appendField(locator, this, "query", buffer, theQuery);
        }
        {
            ParamsType theParams;
            theParams = this.getParams();
            strategy.appendField(locator, this, "params", buffer, theParams);
        }
        {
            String theFieldSql;
            theFieldSql = this.getFieldSql();
            strategy.appendField(locator, this, "fieldSql", buffer, theFieldSql);
        }
        {
            OrderBysType theOrderBys;
            theOrderBys = this.getOrderBys();
            strategy.appendField(locator, this, "orderBys", buffer, theOrderBys);
        }
        {
            ColumnsType theColumns;
            theColumns = this.getColumns();
            strategy.appendField(locator, this, "columns", buffer, theColumns);
        }
        {
            String theTitle;
            theTitle = this.getTitle();
            strategy.appendField(locator, this, "title", buffer, theTitle);
        }
        {
            String theDescription;
            theDescription = this.getDescription();
            strategy.appendField(locator, this, "description", buffer, theDescription);
        }
        return buffer;
    }

    // Checks the five child fields and then the two attributes, returning false at the first
    // mismatch. Nested objects go to the strategy whole, so e.g. two reports with the same title
    // whose QueryType values differ only in standardParam compare unequal.
    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // A null or non-report argument fails here before any field is read.
        if (!(object instanceof ReportType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ReportType that = ((ReportType) object);
        {
            QueryType lhsQuery;
            lhsQuery = this.getQuery();
            QueryType rhsQuery;
            rhsQuery = that.getQuery();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "query", lhsQuery), LocatorUtils.property(thatLocator, "query", rhsQuery), lhsQuery, rhsQuery)) {
                return false;
            }
        }
        {
            ParamsType lhsParams;
            lhsParams = this.getParams();
            ParamsType rhsParams;
            rhsParams = that.getParams();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "params", lhsParams), LocatorUtils.property(thatLocator, "params", rhsParams), lhsParams, rhsParams)) {
                return false;
            }
        }
        {
            String lhsFieldSql;
            lhsFieldSql = this.getFieldSql();
            String rhsFieldSql;
            rhsFieldSql = that.getFieldSql();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "fieldSql", lhsFieldSql), LocatorUtils.property(thatLocator, "fieldSql", rhsFieldSql), lhsFieldSql, rhsFieldSql)) {
                return false;
            }
        }
        {
            OrderBysType lhsOrderBys;
            lhsOrderBys = this.getOrderBys();
            OrderBysType rhsOrderBys;
            rhsOrderBys = that.getOrderBys();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "orderBys", lhsOrderBys), LocatorUtils.property(thatLocator, "orderBys", rhsOrderBys), lhsOrderBys, rhsOrderBys)) {
                return false;
            }
        }
        {
            ColumnsType lhsColumns;
            lhsColumns = this.getColumns();
            ColumnsType rhsColumns;
            rhsColumns = that.getColumns();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "columns", lhsColumns), LocatorUtils.property(thatLocator, "columns", rhsColumns), lhsColumns, rhsColumns)) {
                return false;
            }
        }
        {
            String lhsTitle;
            lhsTitle = this.getTitle();
            String rhsTitle;
            rhsTitle = that.getTitle();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "title", lhsTitle), LocatorUtils.property(thatLocator, "title", rhsTitle), lhsTitle, rhsTitle)) {
                return false;
            }
        }
        {
            String lhsDescription;
            lhsDescription = this.getDescription();
            String rhsDescription;
            rhsDescription = that.getDescription();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "description", lhsDescription), LocatorUtils.property(thatLocator, "description", rhsDescription), lhsDescription, rhsDescription)) {
                return false;
            }
        }
        // All seven fields matched.
        return true;
    }

    @Override
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Starts at 1 and folds each field's hash in order; nested hashes come from the strategy, so
    // changing any field inside query changes this report's hash. Change a report only while it is
    // not a key in a hash-based collection.
    @Override
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            QueryType theQuery;
            theQuery = this.getQuery();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "query", theQuery), currentHashCode, theQuery);
        }
        {
            ParamsType theParams;
            theParams = this.getParams();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "params", theParams), currentHashCode, theParams);
        }
        {
            String theFieldSql;
            theFieldSql = this.getFieldSql();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "fieldSql", theFieldSql), currentHashCode, theFieldSql);
        }
        {
            OrderBysType theOrderBys;
            theOrderBys = this.getOrderBys();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "orderBys", theOrderBys), currentHashCode, theOrderBys);
        }
        {
            ColumnsType theColumns;
            theColumns = this.getColumns();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "columns", theColumns), currentHashCode, theColumns);
        }
        {
            String theTitle;
            theTitle = this.getTitle();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "title", theTitle), currentHashCode, theTitle);
        }
        {
            String theDescription;
            theDescription = this.getDescription();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "description", theDescription), currentHashCode, theDescription);
        }
        return currentHashCode;
    }

    // Pairs with equals(Object): both use default JAXB strategies and null locators, so equal
    // reports hash alike.
    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // Each with* method calls its setter and returns this, e.g. new
    // ReportType().withQuery(q).withTitle(t).
    public ReportType withQuery(QueryType value) {
        setQuery(value);
        return this;
    }

    public ReportType withParams(ParamsType value) {
        setParams(value);
        return this;
    }

    public ReportType withFieldSql(String value) {
        setFieldSql(value);
        return this;
    }

    public ReportType withOrderBys(OrderBysType value) {
        setOrderBys(value);
        return this;
    }

    public ReportType withColumns(ColumnsType value) {
        setColumns(value);
        return this;
    }

    public ReportType withTitle(String value) {
        setTitle(value);
        return this;
    }

    public ReportType withDescription(String value) {
        setDescription(value);
        return this;
    }

}
