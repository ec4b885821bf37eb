/*
 * Opens a .vid dialog model from an imported copy of a folder and shows selected properties as
 * rows of an SWT table. There is a row for the start node's method name, the method name of each
 * conditional link, and the vocabulary of each vocabulary link. Each row pairs an EMF
 * ItemPropertyDescriptor, which reads and writes the value, with the plug-in's
 * CustomizedPropertyDescriptor, which supplies the display name and the cell editor. An accepted
 * edit is written into the model, printed, and redrawn; the event loop runs until the shell is
 * disposed.
 */
package com.callelor.voiceartisan.dialog.example;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Node;
import com.callelor.voiceartisan.dialog.ui.CustomizedPropertyDescriptor;
import com.callelor.voiceartisan.dialog.util.DialogAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the property-sheet cell editors of a dialog's start node, first conditional link and first
 * vocabulary link in a window, and prints each value set, until the window is closed.
 * Arguments: a folder of dialogs and scripts, a .vid file's path in it.
 */
public class EditorsApp implements IApplication {

    /** One property of one element. */
    private static final class Row {
        /**
         * The Node or Link whose property the row shows.
         */
        final EObject object;
        /**
         * Reads and writes the feature's value on object and gives its label provider.
         */
        final ItemPropertyDescriptor item;
        /**
         * Wraps item to give the cell editor and display name that the property sheet would use.
         */
        final CustomizedPropertyDescriptor descriptor;

        Row(EObject object, EStructuralFeature feature) {
            this.object = object;
            // Display name is the feature's name, the description is empty, and the final true
            // makes the property settable.
            this.item = new ItemPropertyDescriptor(new DialogAdapterFactory(), feature.getName(), "", feature, true);
            this.descriptor = new CustomizedPropertyDescriptor(object, item);
        }

        Object value() {
            Object value = item.getPropertyValue(object);
            // getPropertyValue can hand back a property-source wrapper; getEditableValue unwraps
            // it to the raw model value, so editors and comparisons see the model value.
            return value instanceof IItemPropertySource ? ((IItemPropertySource) value).getEditableValue(object) : value;
        }

        String name() {
            // Anything that is not a Node is cast to Link; rows are only built from the start node
            // and links, so the cast holds.
            return object instanceof Node ? ((Node) object).getName() : ((Link) object).getName();
        }
    }

    public Object start(IApplicationContext context) throws Exception {
        String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
        IProject project = ExampleProject.importFolder(new File(args[0]));
        URI uri = URI.createPlatformResourceURI(project.getFullPath().append(args[1]).toString(), true);
        // Loads the resource and takes its first root object, which must be a Dialog or the cast
        // throws.
        Dialog dialog = (Dialog) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
        List<Row> rows = new ArrayList<Row>();
        rows.add(new Row(dialog.getStartNode(), DialogPackage.Literals.NODE__METHOD_NAME));
        // Links that are neither conditional nor vocabulary links, such as default links, get no
        // row.
        for (Link link : dialog.getLinks()) {
            if (link instanceof LinkConditional) {
                rows.add(new Row(link, DialogPackage.Literals.LINK_CONDITIONAL__METHOD_NAME));
            } else if (link instanceof LinkVocabulary) {
                rows.add(new Row(link, DialogPackage.Literals.LINK_VOCABULARY__VOCABULARY));
            }
        }

        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        shell.setText("Dialog " + dialog.getName() + ": click a value to edit it");
        shell.setLayout(new FillLayout());
        final TableViewer viewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION);
        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().setLinesVisible(true);
        column(viewer, "Element", 120).setLabelProvider(label(row -> row.name()));
        column(viewer, "Property", 120).setLabelProvider(label(row -> row.descriptor.getDisplayName()));
        TableViewerColumn value = column(viewer, "Value", 340);
        // The item's label provider turns the unwrapped value into the cell text.
        value.setLabelProvider(label(row -> row.item.getLabelProvider(row.object).getText(row.value())));
        value.setEditingSupport(new EditingSupport(viewer) {
            protected CellEditor getCellEditor(Object element) {
                // A new editor is made for each edit, parented to the table so it opens inside the
                // cell.
                return ((Row) element).descriptor.createPropertyEditor(viewer.getTable());
            }

            protected boolean canEdit(Object element) {
                return true;
            }

            protected Object getValue(Object element) {
                return ((Row) element).value();
            }

            protected void setValue(Object element, Object newValue) {
                Row row = (Row) element;
                // as the Properties view does, an unchanged value is not set again
                if (Objects.equals(newValue, row.value())) {
                    return;
                }
                row.item.setPropertyValue(row.object, newValue);
                System.out.println("Set " + row.name() + " " + row.descriptor.getDisplayName() + " = " + row.value());
                // Redraws only this row, so the Value column shows the value just set.
                viewer.update(element, null);
            }
        });
        // The rows list itself is the input; each Row is one table element.
        viewer.setContentProvider(ArrayContentProvider.getInstance());
        viewer.setInput(rows);
        shell.setSize(620, 220);
        shell.open();
        while (!shell.isDisposed()) {
            try {
                // readAndDispatch returns false when no event is waiting; the thread then sleeps
                // until one arrives.
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            } catch (IllegalStateException e) {
                // F3 opens a script in the workbench, which this window is not part of
                System.out.println("Not done here: " + e.getMessage());
            }
        }
        return EXIT_OK;
    }

    private static TableViewerColumn column(TableViewer viewer, String title, int width) {
        TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
        column.getColumn().setText(title);
        column.getColumn().setWidth(width);
        return column;
    }

    /**
     * Adapts a Row-to-text function to the viewer, which passes elements as Object.
     */
    private static ColumnLabelProvider label(java.util.function.Function<Row, String> text) {
        return new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                return text.apply((Row) element);
            }
        };
    }

    public void stop() {
    }
}
